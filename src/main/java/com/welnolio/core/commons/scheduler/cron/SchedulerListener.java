package com.welnolio.core.commons.scheduler.cron;

/**
 * Methods that are meant to handle notifications when particular activity happens in a
 * {@link Scheduler Scheduler}.
 */
public interface SchedulerListener {

	/**
	 * Will be called when the task in the specified <code>executor</code> is about to be launched.
	 */
	public void taskLaunching(TaskExecutor executor);

	/**
	 * Will be called when the task in the specified <code>executor</code> completes successfully.
	 */
	public void taskSucceeded(TaskExecutor executor);

	/**
	 * Will be called when the task in the specified <code>executor</code> fails.
	 */
	public void taskFailed(TaskExecutor executor, Throwable exception);

	
}
