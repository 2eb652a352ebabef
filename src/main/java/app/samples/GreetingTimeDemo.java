/*
 * Holds many copies of a few small routines: static greeters that ignore their argument and print
 * a line, clock checks that compare successive millisecond readings, methods that wrap a checked
 * exception in an unchecked one, fixed ten-step counting loops, and methods returning a fresh
 * Date. No method reads or writes a field, so they can be called in any order and on any instance.
 */
package app.samples;

import java.util.Date;

public class GreetingTimeDemo {

	/**
	 * The args array is never read, so null or empty input gives the same single line of output.
	 */
	static public void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHello4(String[] args) {
		System.out.println("Hello");
	}


	static public void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	static public void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	static public void sayHello9(String[] args) {
		System.out.println("Hello");
	}
	static public void sayHello10(String[] args) {
		System.out.println("Hello");
	}
	static public void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each clock read is a separate call, so the branches compare startTime with two different
	 * later values rather than one snapshot.
	 */
	public void checkClock1() {
		long startTime = System.currentTimeMillis();
		// Only true if the wall clock was set back between reads, as System.currentTimeMillis
		// follows system time rather than a monotonic counter.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Example: startTime 1000, the first check reads 1000 (not less), this read returns
			// 1000, so this message prints; had it returned 1001 the last branch would print.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock2() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends by throwing; the method never returns normally.
	 */
	public void failLoudly1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the checked Exception escape without a throws clause; callers see a
			// RuntimeException whose cause carries the message Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date set to the instant of the call, so callers may change it
	 * without affecting later results.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public void checkClock3() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs the body exactly ten times, with i going from 0 to 9 before each increment, and leaves
	 * no result since i is local.
	 */
	public void spinLoop1() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void failLoudly2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failLoudly3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoop2() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void failLoudly4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop3() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void failLoudly5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The try block only produces the checked exception; the catch always matches because it
	 * catches Exception itself.
	 */
	public void failLoudly6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate2() {
		return new Date();
	}
	public void failLoudly7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop4() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	public void checkClock4() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void spinLoop5() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	/**
	 * When the second and third reads land in the same millisecond as startTime, the middle branch
	 * prints.
	 */
	public void checkClock5() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failLoudly8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public void checkClock6() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void failLoudly9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * i ends at 10, the first value that fails the loop test.
	 */
	public void spinLoop6() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public Date currentDate7() {
		return new Date();
	}

	public void spinLoop7() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
	public void failLoudly10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failLoudly11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public void spinLoop8() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoop9() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
	/**
	 * Writes one line to System.out per call, picked by the first branch whose test holds.
	 */
	public void checkClock7() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock8() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate9() {
		return new Date();
	}

	/**
	 * Two calls within the same millisecond return distinct Date objects that still compare equal.
	 */
	public Date currentDate10() {
		return new Date();
	}
}
