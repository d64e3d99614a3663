/*
 * Fixes the time unit of every repeating task to seconds, so subclasses supply only their delay,
 * interval and work.
 */
package com.welnolio.core.serverx.internal.tasks.base;

import com.welnolio.core.serverx.internal.tasks.IntervalBasedTask;

import java.util.concurrent.TimeUnit;

/**
 * Base of the interval based tasks: their interval and initial delay are in seconds.
 */
public abstract class BaseIntervalBasedTask implements IntervalBasedTask {

	@Override
	public TimeUnit getTimeUnit() {
		return TimeUnit.SECONDS;
	}
}
