/*
 * Holds groups of near-identical members that share no state and do not call each other. The
 * static printHello methods print a fixed line. The checkClock methods compare clock readings and
 * print which way time moved. The throwWrappedFailure methods always end by throwing an unchecked
 * exception, the currentDate methods return a new Date for the call moment, and the spinLoop
 * methods run an empty loop and return. Copies within a group behave alike and may be called in
 * any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbeB {
  /**
   * args is never read, so null or empty input prints the same line.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello2(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello3(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello4(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello5(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello6(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello7(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello8(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello9(String[] args) {
    System.out.println("Hello");
  }
   public static void printHello10(String[] args) {
    System.out.println("Hello");
  }
    /**
     * Takes up to three separate clock readings: one saved first, one for the first test, and a
     * fresh one for the second test. So the equality check compares a third reading with before,
     * not the second.
     */
    public void checkClockA() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			// Reachable only if the wall clock is set back between readings, since
			// currentTimeMillis is not monotonic.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			// Printed when the third reading still equals before, which happens when both calls
			// land within the same clock tick.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
	 * whose cause carries the message Failed, so callers need no throws clause.
	 */
	public void throwWrappedFailureA() {
    try {
        throw new Exception("Failed");
    }
    catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
   /**
    * Same three-reading comparison as checkClockA; each copy must be changed separately.
    */
   public void checkClockB() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public void throwWrappedFailureB() {
    try {
        throw new Exception("Failed");
    }
    catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void throwWrappedFailureC() {
    try {
        throw new Exception("Failed");
    }
    catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  /**
   * Each call allocates a new Date, so two calls return distinct objects even when their times are
   * equal.
   */
  public Date currentDateD() {
    return new java.util.Date();
  }
  public void throwWrappedFailureD() {
    try {
        throw new Exception("Failed");
    }
    catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
    public void checkClockC() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public Date currentDateB() {
    return new java.util.Date();
  }
  public Date currentDateC() {
    return new java.util.Date();
  }
  public Date currentDateJ() {
    return new java.util.Date();
  }
  public Date currentDateK() {
    return new java.util.Date();
  }
  public Date currentDateF() {
    return new java.util.Date();
  }
  public Date currentDateN() {
    return new java.util.Date();
  }
  public Date currentDateO() {
    return new java.util.Date();
  }
  public Date currentDateI() {
    return new java.util.Date();
  }
  public void checkClockD() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public void throwWrappedFailureE() {
    try {
        throw new Exception("Failed");
    }
    catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public void throwWrappedFailureF() {
    try {
        throw new Exception("Failed");
    }
    catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  public Date currentDateP() {
    return new java.util.Date();
  }
  public void checkClockE() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
  public Date currentDateQ() {
    return new java.util.Date();
  }
  public Date currentDateL() {
    return new java.util.Date();
  }
  public Date currentDateM() {
    return new java.util.Date();
  }
	/**
	 * The loop body is empty and i is local, so the method changes no state and returns after ten
	 * iterations.
	 */
	public void spinLoopA() {
    for(int i=0;i<10;i++){
    }
  }
  public void spinLoopB() {
    for(int i=0;i<10;i++){
    }
  }
  public void spinLoopC() {
    for(int i=0;i<10;i++){
    }
  }
  public void spinLoopD() {
    for(int i=0;i<10;i++){
    }
  }
  public void spinLoopE() {
    for(int i=0;i<10;i++){
    }
  }
  /**
   * Like the other spinLoop copies, this returns without touching any field or output.
   */
  public void spinLoopF() {
    for(int i=0;i<10;i++){
    }
  }
}
