/*
 * Groups unrelated demo methods with no fields. Date accessors return the current time, and clock
 * checks compare successive System.currentTimeMillis readings and print a verdict. Spin methods
 * run empty ten-step loops, greeters print one line, and throw methods always raise a wrapped
 * exception. Each method reads only the clock or nothing, so results depend on timing alone and
 * call order does not matter.
 */
package unnamed;

import java.util.Date;

public class TimingDemoOne {

    /**
     * A new Date is built on each call, carrying the milliseconds at construction. The instance is
     * not shared, so changing it with setTime affects no other caller.
     */
    public Date updatedDate() {
        return new Date();
    }

    public Date expiredDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date recentDate() {
        return new Date();
    }

    public Date startupDate() {
        return new Date();
    }

    public Date deadlineDate() {
        return new Date();
    }

    public Date pendingDate() {
        return new Date();
    }

    public Date createdDate() {
        return new Date();
    }

    public Date savedDate() {
        return new Date();
    }

    public Date openedDate() {
        return new Date();
    }

    public Date nextDate() {
        return new Date();
    }

    /**
     * In this brace-less if/else chain, the equality branch takes its own fresh clock reading
     * rather than reusing the one from the less-than test. A call can therefore find previous
     * equal on the second read but not on the third.
     */
    public void checkClockJump() {
        long previous = System.currentTimeMillis();
        // With previous 5000 and a read of 4999 (clock set back), the travelling message prints.
        // With 5000 then 5000, the next read decides between the still and forward messages.
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockSkew() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockTick() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockLoop() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockOrder() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockPause() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * currentTimeMillis follows wall-clock time, so the less-than branch is reached only when the
     * system time is set back between reads.
     */
    public void checkClockMonotonic() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs an empty loop over i from 0 to 9; it returns nothing and touches no field.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinBrief() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinMedium() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinGentle() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinPatient() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinSteady() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinRepeated() {
        for (int i = 0; i < 10; i++) { }
    }


    /**
     * Has the same body as the other spin methods.
     */
    public void spinQuick() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Being static, it needs no instance. The args parameter is unused, so null is accepted and
     * one Hello line is printed.
     */
    public static void sayHelloWorld(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {

        System.out.println("Hello");
    }

    /**
     * The thrown RuntimeException carries the checked Exception as its cause, so the wrapper's own
     * message is java.lang.Exception: Failed.
     */
    public void throwWrappedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwCauseFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwNestedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwChainedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwDirectFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwTracedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwLoggedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwRetriedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    /**
     * This also wraps, despite the name: like every throw method here, it raises a
     * RuntimeException with the "Failed" Exception as cause.
     */
    public void throwUnwrappedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }
}
