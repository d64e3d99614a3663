/*
 * Extends the one-shot task contract with a repeat period, which is measured in the same time unit
 * as the initial delay.
 */
package com.welnolio.core.serverx.internal.tasks;

/**
 * A task run first after its initial delay and then again every getInterval(), both in
 * getTimeUnit().
 */
public interface IntervalBasedTask extends SingleExecutionAsyncTask {

	public long getInterval();
}
