/*
 * Reads the uptime clock, which stops during deep sleep, so its values compare directly with
 * Handler schedules.
 */
package com.velmerex.corelib;

import android.os.SystemClock;

public final class CoreUtils
{
	/**
	 * Milliseconds since boot, the clock that Handler delays run on.
	 */
	public static long nowMillis()
	{
		return SystemClock.uptimeMillis();
	}
}
