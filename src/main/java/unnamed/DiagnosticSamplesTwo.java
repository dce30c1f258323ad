/*
 * Collects independent methods with no fields, so none depends on another or on call order. Static
 * methods ignore their argument array and print "Hello". Several instance methods read the system
 * clock repeatedly and print one of three messages from how later readings compare with the first.
 * Others throw a checked Exception and immediately rethrow it wrapped in a RuntimeException, so
 * they never return normally. Date methods hand back a new object for the current time on each
 * call. Ten methods run a ten-iteration empty loop. Names here repeat names in
 * DiagnosticSamplesOne, sometimes for a different kind of method, so a shared name does not mean
 * shared behaviour.
 */
package unnamed;

import java.util.Date;

public class DiagnosticSamplesTwo {
    /**
     * Nothing in args is dereferenced, so a null argument does not throw; each static method here
     * prints exactly one "Hello" line to standard output.
     */
    public static void sayHelloD(String[] args) { System.out.println("Hello"); }
    public static void juejin(String[] args) { System.out.println("Hello"); }
    public static void lanwang(String[] args) { System.out.println("Hello"); }
    public static void sayHelloQ(String[] args) { System.out.println("Hello"); }
    public static void tihu(String[] args) { System.out.println("Hello"); }
    public static void xiaoniu(String[] args) { System.out.println("Hello"); }
    public static void yongshi(String[] args) { System.out.println("Hello"); }
    /**
     * Wrapping turns the checked Exception into an unchecked one. Callers therefore see a
     * RuntimeException whose cause carries the message "Failed", and the method is declared
     * without a throws clause.
     */
    public void raiseFailureA()  {
        try {
            // The throw is unconditional, so the catch always runs and the method cannot complete
            // normally. Any code added after the try block would be unreachable.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * t0 is the baseline; the if and else-if each call currentTimeMillis again rather than reusing
     * one later value. Example: t0 = 2000, second read 1999 after a backward clock adjustment,
     * which prints "Time travelling, woo hoo!". With reads of 2000 and 2000 it prints "Time stood
     * still!". Any read after 2000 that is not caught by an earlier test falls to the last branch.
     */
    public void buxingzhe() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDriftB() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailureE()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A new Date is built on each call, so two calls in the same millisecond return equal but
     * distinct objects.
     */
    public Date getBirthDate() { return new Date(); }
    public void gongniu()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDriftC() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void huojian()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void huren() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDriftE() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void jueshi() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like the other Date methods, this returns the moment of the call rather than any stored
     * value.
     */
    public Date getDeadlineDate() { return new Date(); }
    public void kaituozhe() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void laoying()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void leiting()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDriftH() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void machi() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void menglong() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDriftK() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void qishiliuren() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getIssueDate() { return new Date(); }
    public Date getRevisionDate() { return new Date(); }
    /**
     * This follows the same throw-and-wrap pattern as raiseFailureA, so a caller catching
     * RuntimeException can reach the original "Failed" exception through getCause.
     */
    public void taiyang()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The counter runs from 0 to 9 and is discarded; the method has no result, output or side
     * effect.
     */
    public void spinLoopA() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopB() { for (int i = 0; i < 10; i++) { } }
    public void huixiong() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopD() { for (int i = 0; i < 10; i++) { } }
    public void kaierteren() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopF() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopG() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopH() { for (int i = 0; i < 10; i++) { } }
    public void qishi() { for (int i = 0; i < 10; i++) { } }
    /**
     * This is the last of the ten empty-loop methods; like the others it returns after ten
     * iterations with nothing changed.
     */
    public void spinLoopK() { for (int i = 0; i < 10; i++) { } }
}
