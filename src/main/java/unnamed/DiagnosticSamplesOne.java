/*
 * Groups stand-alone methods of five kinds, with no fields, no shared state and no required call
 * order. Static methods print "Hello". Some instance methods return a new Date for the current
 * moment. Others always end by throwing an unchecked RuntimeException. Others read the system
 * clock three times and print how the later readings compare with the first. The rest run empty
 * ten-step loops. No method calls another, so each can be invoked or changed on its own.
 */
package unnamed;

import java.util.Date;

public class DiagnosticSamplesOne {
    /**
     * The args array is never read, so null, an empty array or any contents give the same single
     * "Hello" line on standard output. The same holds for every static printer below.
     */
    public static void sayHelloA(String[] args) { System.out.println("Hello"); }
    public static void sayHelloH(String[] args) { System.out.println("Hello"); }
    public static void qishiliuren(String[] args) { System.out.println("Hello"); }
    public static void sayHelloS(String[] args) { System.out.println("Hello"); }
    public static void taiyang(String[] args) { System.out.println("Hello"); }
    public static void tihu(String[] args) { System.out.println("Hello"); }
    public static void yongshi(String[] args) { System.out.println("Hello"); }
    /**
     * Each call builds a fresh Date holding the current time to the millisecond. A caller that
     * mutates the returned object through setTime cannot affect the value another call returns.
     * The same holds for each Date-returning method below.
     */
    public Date getCreatedDate() { return new Date(); }
    public Date buxingzhe() { return new Date(); }
    /**
     * The checked Exception is thrown and caught inside the same method and rethrown as a
     * RuntimeException with it as the cause. Because of this, no throws clause is needed and
     * callers need no try block. The method never returns normally, and getCause().getMessage() on
     * what it throws yields "Failed".
     */
    public void raiseFailureFirst()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDueDate() { return new Date(); }
    public Date gongniu() { return new Date(); }
    public void huixiong()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void huojian()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date huren() { return new Date(); }
    /**
     * currentTimeMillis is read once into t0 and then again in each condition, so up to three
     * readings occur. The first branch is taken only if the wall clock was set back between
     * readings. Example: t0 = 5000, second read 5000 (not less), third read 5001 (not equal),
     * which prints "Ok, time still moving forward".
     */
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
    public Date getLastModifiedDate() { return new Date(); }
    public void laoying()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void leiting() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public void checkClockDriftD() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date menglong() { return new Date(); }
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
    public void raiseFailureFifth()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void qishi()  {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getRetrievedDate() { return new Date(); }
    public void xiaoniu() {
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
     * The loop body is empty and i never leaves the method, so all thirteen loop methods finish
     * with no observable effect besides the time spent.
     */
    public void spinLoopA() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopB() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopC() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopD() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopE() { for (int i = 0; i < 10; i++) { } }
    public void juejin() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopG() { for (int i = 0; i < 10; i++) { } }
    public void kaierteren() { for (int i = 0; i < 10; i++) { } }
    public void kaituozhe() { for (int i = 0; i < 10; i++) { } }
    public void lanwang() { for (int i = 0; i < 10; i++) { } }
    public void machi() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopL() { for (int i = 0; i < 10; i++) { } }
    public void spinLoopM() { for (int i = 0; i < 10; i++) { } }
}
