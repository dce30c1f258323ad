/*
 * Groups demo methods that share no fields. Static greeters print one fixed line, and accessors
 * each build a fresh Date from the current time. Throw methods wrap a checked Exception in a
 * RuntimeException. Clock checks compare System.currentTimeMillis readings, and spin methods run
 * empty counting loops. No method calls another, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class TimingDemoFour {

    /**
     * The args array is never read, so null and an empty array behave alike; each call prints one
     * line to standard out.
     */
    public static void sayHelloLight(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Gives the same output as every other greeter here; only the name differs.
     */
    public static void sayHelloFair(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloNeatly(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSunny(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloNice(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloRapid(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloCalm(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloJoy(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloOpenly(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFirm(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloBright(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date stamped at the moment of the call. Two calls a millisecond
     * apart therefore return unequal objects, and mutating one result leaves later calls
     * unaffected.
     */
    public Date createdDate() {

        return new Date();
    }

    public Date openedDate() {

        return new Date();
    }

    public Date expiryDate() {

        return new Date();
    }

    public Date closedDate() {

        return new Date();
    }

    public Date previousDate() {

        return new Date();
    }

    public Date nextDate() {

        return new Date();
    }

    public Date pendingDate() {

        return new Date();
    }

    public Date startDate() {

        return new Date();
    }

    public Date updatedDate() {

        return new Date();
    }

    /**
     * Every call ends in a RuntimeException whose getCause() is an Exception with message
     * "Failed". Wrapping the checked exception means the method needs no throws clause.
     */
    public void throwWrappedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwNestedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwTracedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwCauseFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwDirectFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwLoggedFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    public void throwQuietFailure() {

        try { throw new Exception("Failed"); }
        catch (Exception error) { throw new RuntimeException(error); }
    }

    /**
     * The clock is read up to three times: once for origin, once for the less-than test and again
     * for the equality test. With origin 1000, a second read of 1000 and a third of 1001, neither
     * test matches and the forward message prints.
     */
    public void checkClockOrder() {
        long origin = System.currentTimeMillis();
        // Only true if the wall clock was set back between reads, because currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison and prints exactly one of the three messages per call.
     */
    public void checkClockSkew() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLoop() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; the loop has no observable effect beyond the time
     * it takes.
     */
    public void spinRepeated() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinOnce() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinDeep() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinShort() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinQuick() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinSteady() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinMedium() {
        for (int i = 0; i < 10; i++) { }
    }


    /**
     * Runs ten iterations with no side effects, like the other spin methods.
     */
    public void spinLoose() {
        for (int i = 0; i < 10; i++) { }
    }
}
