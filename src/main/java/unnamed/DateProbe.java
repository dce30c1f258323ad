/*
 * Groups stateless helpers that print a greeting, return the current time as a new Date, compare
 * separate System.currentTimeMillis readings, turn a checked exception into a RuntimeException, or
 * run an empty counting loop. The class has no fields, so its methods share no state and can be
 * called in any order. The static greeters need no instance, while the rest need one made with the
 * no-argument constructor. Many methods repeat the same body under different names, so a change to
 * one behaviour has to be repeated in each copy.
 */
package unnamed;

import java.util.Date;

public class DateProbe {
    /**
     * Prints one fixed line to standard output and never reads argv, so a null or empty array
     * behaves the same as any other; the explicit return changes nothing.
     */
    public static void greetFirst(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    /**
     * Same body as greetFirst, with argv likewise unread.
     */
    public static void greetThird(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetFourth(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetSixth(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetSeventh(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetEighth(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetRound(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetSecond(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    public static void greetNinth(String[] argv) {
        System.out.println("Hello");
        return ;
    }

    /**
     * There are no fields to set, so every instance is alike and any of them can serve the
     * instance methods.
     */
    public DateProbe() {
    }

    /**
     * Each call builds a new Date holding the clock reading at that moment in milliseconds since
     * the epoch; because Date is mutable, handing out a fresh object means a caller that changes
     * it cannot affect what other callers received.
     */
    public Date createDate() {
        Date d = new Date();
        return d;
         
    }

    public Date dateOne() {
        Date d = new Date();
        return d;
         
    }

    public Date dateTwo() {
        Date d = new Date();
        return d;
         
    }

    public Date nowDate() {
        Date d = new Date();
        return d;
         
    }

    /**
     * Takes a baseline reading and then reads the clock again for each test, so the two
     * comparisons look at different readings.
     */
    public void checkClockFour() {
        long t0 = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis follows
        // the system clock and is not monotonic.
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

    /**
     * The checked Exception is created and caught in the same method, then rethrown wrapped in an
     * unchecked RuntimeException, so the method needs no throws clause and never returns normally;
     * a caller reaches the original, with message "Failed", through getCause().
     */
    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void checkClockFour2() {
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

    public Date todayDate() {
        Date d = new Date();
        return d;
         
    }

    /**
     * The loop body is empty and i is scoped to the loop, so ten iterations leave no state behind
     * and set no fixed delay.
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

    /**
     * Same three-read comparison as checkClockFour, printing exactly one of the three lines per
     * call.
     */
    public void checkClockOne() {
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

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public Date dateThree() {
        Date d = new Date();
        return d;
         
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwQuick() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public Date freshDate() {
        Date d = new Date();
        return d;
         
    }

    public Date stampDate() {
        Date d = new Date();
        return d;
         
    }

    public void checkClockThree() {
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

    public Date tickDate() {
        Date d = new Date();
        return d;
         
    }

    public Date dateFour() {
        Date d = new Date();
        return d;
         
    }

    public void throwNoon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    public void throwAtDusk() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    /**
     * Same readings and branch order as checkClockFour, so the equality branch can be skipped even
     * when the first two reads match.
     */
    public void checkClockEight() {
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

    public void throwLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
         
        
    }

    /**
     * Same empty ten-step loop as pauseOne, with no effect a caller can observe.
     */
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

}
