/*
 * Describes a delayed one-shot job: how long to wait, in which unit, and the work to run with a
 * context.
 */
package com.welnolio.core.serverx.internal.tasks;

import java.util.concurrent.TimeUnit;

/**
 * A task run once, getInitialDelay() in getTimeUnit() after it is scheduled.
 */
public interface SingleExecutionAsyncTask {

	public long getInitialDelay();

	public TimeUnit getTimeUnit();

	public void execute(AsyncTaskContext context);
}
