/*
 * Extends Executor, so plain Runnables still run through execute, and adds two entry points for
 * one-shot and interval-based tasks; both accept null and may return a null Future.
 */
package com.welnolio.core.systemx.esix;

import com.welnolio.core.serverx.internal.tasks.IntervalBasedTask;
import com.welnolio.core.serverx.internal.tasks.SingleExecutionAsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

public interface TaskScheduler extends Executor {

	@Nullable Future<?> scheduleSingleExecutionTask(@Nullable SingleExecutionAsyncTask runnable);

	@Nullable Future<?> scheduleIntervalBasedTask(@Nullable IntervalBasedTask intervalBasedTask);

}
