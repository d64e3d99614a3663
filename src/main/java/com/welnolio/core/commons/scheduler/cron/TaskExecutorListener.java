package com.welnolio.core.commons.scheduler.cron;

/**
 * Methods that are meant to handle notifications when particular activity happens in a {@link TaskExecutor TaskExecutor}.
 * <p>Methods of this interface are designed to be called after specific activity happens in the
 * scheduler's {@link TaskExecutor TaskExecutor}.
 * <p><b>Important note:</b> methods in this interface can be called from different threads,
 * so it is necessary that implementors of this interface care about
 * synchronization when handling of notification methods.
 * Also, notification methods should be no time consuming.
 * 
 *
 * @see Scheduler
 */
public interface TaskExecutorListener {

	/**
	 * Will be called when the task represented by the given executor is about to pause.
	 */
	void executionPausing(TaskExecutor executor);

	/**
	 * Will be called when the task represented by the given executor resumes after being paused.
	 */
	void executionResuming(TaskExecutor executor);

	/**
	 * Will be called when the task represented by the given executor is going to be gracefully stopped.
	 */
	void executionStopping(TaskExecutor executor);

	/**
	 * Will be called when the task represented by the given executor terminated.
	 * The <code>throwable</code> argument tells if and how the execution failed. 
	 * @param throwable an instance of {@link Throwable} that points out to a throwable that
	 * occurred during the task execution. If its value is <code>null</code> then nothing bad
	 * happened.
	 */
	void executionTerminated(TaskExecutor executor, Throwable throwable);

	/**
	 * Will be called when the status message of the given executor is changed.
	 */
	void statusMessageChanged(TaskExecutor executor, String message);

	/**
	 * Will be called when the completeness value of the given executor is changed.
	 */
	void completenessValueChanged(TaskExecutor executor, double value);

}
