/*
 * Collects stateless probe methods of five kinds: static greeters printing a fixed word,
 * current-date factories, methods that always fail with an unchecked exception, clock-direction
 * checks, and ten-pass empty loops. The class has no fields, so every method can be called on any
 * instance in any order with the same effect apart from clock-dependent output.
 */
package unnamed;

import java.util.Date;

public class TimeProbe2 {

    /**
     * The args array is ignored, so any value, including null, leads to the same single line of
     * output.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date built from the clock at call time; since each call allocates anew,
     * changing one result does not affect later calls.
     */
    public Date newDateAlpha() {
        return new Date();
    }

    public Date newDateBravo() {
        return new Date();
    }

    public Date newDateCharlie() {
        return new Date();
    }

    public Date newDateDelta() {
        return new Date();
    }

    public Date newDateEcho() {
        return new Date();
    }

    /**
     * Converts a checked Exception into a RuntimeException, so the method needs no throws clause
     * and every call ends abruptly with the original exception as the cause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of ten identical wrappers; catching RuntimeException at the call site and reading
     * getCause yields the Exception with message Failed.
     */
    public void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times, once for startNow and once per comparison, so the branch taken
     * can reflect time passing between the two tests. Example: with startNow 2000, the first test
     * reads 2000 and is not less, the second reads 2000 and the stood-still line prints.
     */
    public void checkClockAlpha() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            // Printed only when the second reading equals startNow exactly, that is, within the
            // same millisecond tick.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome of the second reading, whether later or earlier than
            // startNow.
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public void checkClockDelta() {
        var startNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * Last clock check; behaves exactly like checkClockAlpha and shares no state with it.
     */
    public void checkClockEta() {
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
     * Same as newDateAlpha: the Date is taken at call time, so successive results only increase if
     * the wall clock is not adjusted in between.
     */
    public Date newDateGolf() {
        return new Date();
    }

    public Date newDateHotel() {
        return new Date();
    }

    public Date newDateIndia() {
        return new Date();
    }

    /**
     * Runs the loop body ten times for spins 0 through 9; the body is empty, so the call returns
     * with no effect.
     */
    public void spinTenOne() {
        for(int spins=0; spins<10; spins++){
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

    public void spinTenFour() {
        for(int spins=0; spins<10; spins++){
        }
    }

    public void spinTenFive() {
        for(int spins=0; spins<10; spins++){
        }
    }

    /**
     * Final empty loop; spins is scoped to the for statement and is gone once it ends.
     */
    public void spinTenSix() {
        for(int spins=0; spins<10; spins++){
        }
    }
}
