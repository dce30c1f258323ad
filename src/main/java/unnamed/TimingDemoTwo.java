/*
 * Contains independent demo methods and keeps no state between calls. Twelve spin methods each run
 * an empty ten-step loop, and nine static greeters print Hello. Seven Date accessors return the
 * current time, and four throw methods always raise a RuntimeException around a checked one. Eight
 * clock checks compare System.currentTimeMillis readings and print one of three verdicts. Nothing
 * is ordered or shared, so calls may be made in any sequence.
 */
package unnamed;

import java.util.Date;

public class TimingDemoTwo {

    /**
     * Counts i from 0 to 9 with an empty body; the method returns once the counter reaches 10 and
     * changes nothing.
     */
    public void spinShort() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinLong() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinQuick() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinSteady() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinRapid() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinCalm() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinMild() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinLazy() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinBusy() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinPaused() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinIdle() {
        for (int i = 0; i < 10; i++) { }
    }


    /**
     * Shares the same empty ten-iteration loop as every other spin method.
     */
    public void spinSlow() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The values parameter is never read; an empty, null or populated array all lead to the single
     * Hello line.
     */
    public static void sayHelloSoftly(String[] values) {

        System.out.println("Hello");
    }

    public static void sayHelloGently(String[] values) {

        System.out.println("Hello");
    }

    public static void sayHelloLoudly(String[] values) {

        System.out.println("Hello");
    }

    public static void sayHelloBriefly(String[] values) {

        System.out.println("Hello");
    }

    public static void sayHelloPlainly(String[] values) {

        System.out.println("Hello");
    }

    public static void sayHelloWarmly(String[] values) {

        System.out.println("Hello");
    }

    public static void sayHelloKindly(String[] values) {

        System.out.println("Hello");
    }

    public static void sayHelloBrightly(String[] values) {

        System.out.println("Hello");
    }

    /**
     * Prints Hello once, like the other greeters.
     */
    public static void sayHelloPolitely(String[] values) {

        System.out.println("Hello");
    }

    /**
     * Constructs a new Date per call, so the value reflects the instant of the call. Repeated
     * calls may return equal or later times, but never a cached object.
     */
    public Date resetDate() {

        return new Date();
    }

    public Date startDate() {

        return new Date();
    }

    public Date expiryDate() {

        return new Date();
    }

    public Date sessionDate() {

        return new Date();
    }

    public Date lastSeenDate() {

        return new Date();
    }

    public Date updatedDate() {

        return new Date();
    }

    public Date savedDate() {

        return new Date();
    }

    /**
     * Every call throws: the checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException. Callers can reach the original via getCause().
     */
    public void throwWrappedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwNestedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwCauseFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    /**
     * Behaves identically to the other three throw methods.
     */
    public void throwRecordedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    /**
     * Baseline is taken first. The less-than test and the equality test each take a new reading,
     * so up to three reads happen. Baseline 700, reads 700 and 700 print the still message; reads
     * 700 and 701 print the forward message.
     */
    public void checkClockOrder() {
        long baseline = System.currentTimeMillis();
        // True only if the wall clock is moved back between reads, since currentTimeMillis follows
        // system time.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockAdvance() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same comparison, with one message printed per call depending on the successive
     * readings.
     */
    public void checkClockFreeze() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRewind() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-read pattern as the other clock checks; output depends solely on
     * timing.
     */
    public void checkClockReset() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
