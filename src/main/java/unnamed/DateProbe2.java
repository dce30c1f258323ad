/*
 * Holds independent probe methods that share no state and need no call order: static greeters that
 * print a fixed greeting, empty ten-pass loops, methods that always end by throwing an unchecked
 * exception, factories for the current date, and clock checks that print which way the system
 * clock moved between readings. The class has no fields, so every instance behaves the same.
 */
package unnamed;

import java.util.Date;

public class DateProbe2 {

    /**
     * Prints the same line on every call; args is never read, so a null or empty array is
     * accepted.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts spins from 0 to 9 and exits after ten passes with no side effect and no result.
     */
    public void spinTenOne() {
        for(int spins=0; spins<10; spins++){
        }
    }

    /**
     * The checked Exception is created and caught locally, so callers only ever see a
     * RuntimeException whose cause carries the message Failed, and no throws clause is needed.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes startNow, then reads the clock again for each test, so the two comparisons use
     * different readings. Example: with startNow 1000, a first reading of 1000 fails the less-than
     * test, a second reading of 1001 is not equal, and the forward message prints even though the
     * first reading matched.
     */
    public void checkClockAlpha() {
        var startNow = System.currentTimeMillis();

        // Only a wall clock set backwards between the two calls can make this reading smaller,
        // since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading differs from startNow, which includes a reading
            // that has dropped below it after the first test passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTwo() {
        for(int spins=0; spins<10; spins++){
        }
    }

    public void spinTenThree() {
        for(int spins=0; spins<10; spins++){
        }
    }

    /**
     * Same three readings and branch order as checkClockAlpha; the stood-still branch needs the
     * second reading to fall in the same millisecond as startNow.
     */
    public void checkClockBeta() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrappedOne, it has no path that returns normally; the wrapped cause keeps its own
     * stack trace from this method.
     */
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockGamma() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so two results
     * are distinct objects even when they compare equal.
     */
    public Date newDateFour() {
        return new Date();
    }

    public Date newDateFive() {
        return new Date();
    }

    public void checkClockEpsilon() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateSeven() {
        return new Date();
    }

    public void checkClockZeta() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTheta() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockIota() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; the counter is local, so concurrent calls on one instance do not
     * interact.
     */
    public void spinTenSix() {
        for(int spins=0; spins<10; spins++){
        }
    }

    public void spinTenSeven() {
        for(int spins=0; spins<10; spins++){
        }
    }

    public void checkClockKappa() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateNine() {
        return new Date();
    }

    public Date newDateEight() {
        return new Date();
    }

    public void spinTenNine() {
        for(int spins=0; spins<10; spins++){
        }
    }

    /**
     * Throws on every call; the RuntimeException built from the cause takes the cause's toString
     * as its own message.
     */
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateSix() {
        return new Date();
    }

    public Date newDateTen() {
        return new Date();
    }

    public Date newDateEleven() {
        return new Date();
    }

    public Date newDateTwelve() {
        return new Date();
    }

    public Date newDateThirteen() {
        return new Date();
    }

    /**
     * Same logic as the other clock checks; output goes to standard output and nothing is
     * returned.
     */
    public void checkClockLambda() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMu() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenEight() {
        for(int spins=0; spins<10; spins++){
        }
    }

    public void spinTenTen() {
        for(int spins=0; spins<10; spins++){
        }
    }

    public void spinTenEleven() {
        for(int spins=0; spins<10; spins++){
        }
    }

    /**
     * Last of the empty loops; calling it changes no state visible outside the call.
     */
    public void spinTenFour() {
        for(int spins=0; spins<10; spins++){
        }
    }
}
