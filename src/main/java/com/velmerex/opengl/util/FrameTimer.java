package com.velmerex.opengl.util;

/**
 * A timer used for limiting frame rate.
 */
public final class FrameTimer {

	private final long rate;
	private long lastFrameTime;
	private long intervalMillis;

	/**
	 * Creates a new instance of the frameTimer class.
	 */
	public FrameTimer() {
		rate = 1L;
		lastFrameTime = 0L;
		setFrameRate(50L);
	}

	/**
	 * Call this method at the beginning of your frame render callback to help maintain a target frame rate.
	 */
	public final void markFrameStart() {
		lastFrameTime = System.currentTimeMillis();
	}

	/**
	 * Sets the frame rate used for limiting.
	 */
	public final void setFrameRate(long fps) {
		// Whole milliseconds, e.g. 50 fps gives 20 ms and 60 fps gives 16 ms. An fps of 0 throws
		// ArithmeticException.
		intervalMillis = 1000L / fps;
	}

	/**
	 * Sleeps until the desired frame rate is reached.
	 */
	public final void limitFrameRate() {
		// The added 1 ms makes the sleep one millisecond shorter than the remaining interval.
		long elapsed = System.currentTimeMillis() + 1L - lastFrameTime;
		if (elapsed < intervalMillis) {
			try {
				Thread.sleep(intervalMillis - elapsed);
			} catch (InterruptedException ignored) {
			}
		}
	}
}
