/*
 * Offers the same kinds of stateless helpers: static greeters that print a fixed line, instance
 * methods that return the current time as a new Date, clock checks that compare separate
 * System.currentTimeMillis readings, methods that always end by throwing a RuntimeException
 * wrapping a checked Exception, and empty counting loops. No fields exist, so calls share no state
 * and need no set order; the instance methods only need an object from the default constructor.
 * Several methods repeat an identical body under different names, so behaviour changes must be
 * copied to each.
 */
package unnamed;

import java.util.Date;

public class TimeProbe {
    /**
     * argv is never read, so any array or null gives the same single printed line.
     */
    public static void greet(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetAgain(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetPlain(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetQuietly(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetLoudly(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    /**
     * The baseline t0 comes from one clock read and each branch test makes its own further read,
     * so up to three readings are compared in one call.
     */
    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        // Holds only when the system clock is set back between reads, because currentTimeMillis
        // tracks wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return ;
    }

    /**
     * Returns a new Date stamped with the current millisecond on each call, so two calls never
     * return the same object and mutating one leaves later results untouched.
     */
    public Date currentDate() {
        Date d = new Date();
        return d;
         
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets it escape without a throws clause;
     * the wrapper's cause is the original "Failed" exception, and no path returns normally.
     */
    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void checkClockDelta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return ;
    }

    public void throwSuddenly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public Date latestDate() {
        Date d = new Date();
        return d;
         
    }

    public Date sampleDate() {
        Date d = new Date();
        return d;
         
    }

    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void checkClockFour() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return ;
    }

    public void checkClockFive() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return ;
    }

    public void checkClockTick() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return ;
    }

    public void throwHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void checkClockSix() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        return ;
    }

    public void throwLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public Date dateOne() {
        Date d = new Date();
        return d;
         
    }

    public Date dateTwo() {
        Date d = new Date();
        return d;
         
    }

    public Date dateThree() {
        Date d = new Date();
        return d;
         
    }

    public Date dateFour() {
        Date d = new Date();
        return d;
         
    }

    /**
     * Same wrap-and-rethrow as throwChained, so callers see only RuntimeException at the type
     * level and must call getCause() for the original.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public Date dateFive() {
        Date d = new Date();
        return d;
         
    }

    public Date freshDate() {
        Date d = new Date();
        return d;
         
    }

    /**
     * Ends every call by throwing, exactly like raiseFailure; nothing runs after the catch block.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public Date stampDate() {
        Date d = new Date();
        return d;
         
    }

    public void throwAtNoon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwBriefly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwSoftly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    /**
     * Same as currentDate: a new mutable Date per call, read from the clock at the moment of the
     * call.
     */
    public Date dateSix() {
        Date d = new Date();
        return d;
         
    }

    /**
     * Ten empty iterations with a counter scoped to the loop, so nothing is observable after it
     * finishes and no fixed delay is set.
     */
    public void pauseOne() {
        for (int i = 0; i < 10; i++) {
        }
         
        return ;
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; i++) {
        }
         
        return ;
    }

    public void pauseFive() {
        for (int i = 0; i < 10; i++) {
        }
         
        return ;
    }

    public void pauseThree() {
        for (int i = 0; i < 10; i++) {
        }
         
        return ;
    }

    public void pauseFour() {
        for (int i = 0; i < 10; i++) {
        }
         
        return ;
    }

    /**
     * Same empty ten-step loop as pauseOne, returning with no state changed.
     */
    public void pauseSix() {
        for (int i = 0; i < 10; i++) {
        }
         
        return ;
    }

}
