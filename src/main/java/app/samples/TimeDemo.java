/*
 * Provides the same routines under different counts: static greeters printing a fixed line, clock
 * checks, wrapped-exception throwers, ten-step loops and fresh-Date getters. Every method is
 * self-contained and touches no fields, so none depends on another having run first.
 */
package app.samples;

import java.util.Date;

public class TimeDemo {

	/**
	 * Ignores args entirely; each call writes exactly one line to standard output.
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

	/**
	 * Counts i from 0 up to 10 with one increment per pass, ten passes in all, and returns
	 * nothing.
	 */
	public void spinLoop1() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Returns a newly allocated Date holding the current time in milliseconds; repeated calls
	 * never return the same object.
	 */
	public Date currentDate1() {
		return new Date();
	}

	/**
	 * startTime is captured once, then compared against two further independent clock reads.
	 */
	public void checkClock1() {
		long startTime = System.currentTimeMillis();
		// A later read below startTime means the system clock moved backwards, for example after a
		// time adjustment.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Trace: startTime 5000, the first check reads 5000 (not less), the second read gives
			// 5000 again, so this line prints.
			System.out.println("Time stood still!");
		} else {
			// Also reached when the clock ticks between the two checks, e.g. reads of 5000, 5000
			// and 5001.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoop2() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Cannot complete normally: the exception thrown in try is always caught and rethrown wrapped.
	 */
	public void failLoudly1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original Exception is kept as the cause, so getCause on the thrown
			// RuntimeException yields it with message Failed.
			throw new RuntimeException(e);
		}
	}

	public void failLoudly2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	public void failLoudly3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	 * Since the three reads happen at different moments, which message prints depends on timing
	 * and may differ between calls.
	 */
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

	public void spinLoop4() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public Date currentDate4() {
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

	public void failLoudly6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoop5() {
		int i = 0;
		while (i < 10) {
			i++;
		}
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

	public void spinLoop6() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public Date currentDate6() {
		return new Date();
	}
	/**
	 * Nothing escapes the loop; i is a local variable and is discarded on return.
	 */
	public void spinLoop7() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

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

	public void spinLoop8() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public Date currentDate7() {
		return new Date();
	}
	public void spinLoop9() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public Date currentDate8() {
		return new Date();
	}
	public Date currentDate9() {
		return new Date();
	}
	public Date currentDate10() {
		return new Date();
	}

	public Date currentDate11() {
		return new Date();
	}

	public Date currentDate12() {
		return new Date();
	}
	/**
	 * A Date is mutable, but each call builds a new one, so changing it leaves dates returned to
	 * other callers untouched.
	 */
	public Date currentDate13() {
		return new Date();
	}
	/**
	 * Each call prints exactly one of the three messages, as the branches exclude each other.
	 */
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

	public void spinLoop10() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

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

	public void spinLoop11() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLoop12() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
	/**
	 * Callers need no try/catch to compile, but an unhandled RuntimeException here propagates up
	 * the calling thread.
	 */
	public void failLoudly7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failLoudly8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void failLoudly9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void failLoudly10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * System.currentTimeMillis may tick in steps coarser than a millisecond on some systems, which
	 * makes the equal branch more likely.
	 */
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
}
