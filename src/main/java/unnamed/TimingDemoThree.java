/*
 * Holds field-free demo methods that never call each other, so any can run alone and in any order.
 * Spin methods loop ten times doing nothing, and greeters print a fixed line. Date accessors
 * return a new current-time Date, and throw methods convert a checked Exception into an unchecked
 * one. Clock checks read System.currentTimeMillis repeatedly and print which of three orderings
 * they saw.
 */
package unnamed;

import java.util.Date;

public class TimingDemoThree {

    /**
     * Increments a local i from 0 until it reaches 10. There is no body, no return value and no
     * shared state, so concurrent calls cannot interfere.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinQuick() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinPatient() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinMedium() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinGentle() {
        for (int i = 0; i < 10; i++) { }
    }


    /**
     * Is the last of the identical ten-step empty loops.
     */
    public void spinBrief() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ignores its array argument entirely, so any value, including null, prints the same Hello
     * line once.
     */
    public static void sayHelloQuick(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloGreet(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloNear(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSoft(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloOpen(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloKind(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloBright(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloClear(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFine(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloPlain(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSweet(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSunny(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Prints Hello, exactly like the other twelve greeters in this class.
     */
    public static void sayHelloNeat(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date on every call, holding the current time in milliseconds. No instance is
     * cached, so callers own what they receive.
     */
    public Date createdDate() {

        return new Date();
    }

    public Date startDate() {

        return new Date();
    }

    public Date endDate() {

        return new Date();
    }

    public Date expiryDate() {

        return new Date();
    }

    /**
     * Follows the same pattern: a newly created Date at call time.
     */
    public Date currentDate() {

        return new Date();
    }

    /**
     * The try block throws unconditionally, so the catch always runs. It rethrows a
     * RuntimeException wrapping the "Failed" Exception, and the method never returns normally.
     */
    public void throwSilentFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwQuietFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwTracedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwRetriedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwChainedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwWrappedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwUnwrappedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwDirectFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwDeferredFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwNestedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    /**
     * Raises the same wrapped "Failed" failure as every other throw method here.
     */
    public void throwStoredFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    /**
     * Reference is read once, then the clock is read again for each test in order. If the second
     * reading equals reference, the else-if reads a third time: reference 2000, reads 2000 then
     * 2001, prints the forward message.
     */
    public void checkClockOrder() {
        long reference = System.currentTimeMillis();
        // Reached only when system time moves backwards between the two reads, since
        // currentTimeMillis is wall-clock based.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRewind() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPause() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLoop() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the same three-way comparison; exactly one message prints per call.
     */
    public void checkClockSkew() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
