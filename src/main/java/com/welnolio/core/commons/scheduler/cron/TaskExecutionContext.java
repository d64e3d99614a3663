package com.welnolio.core.commons.scheduler.cron;

/**
 * The context in which a {@link Task} is executed.
 * <p>A <code>TaskExecutionContext</code> object is created by a scheduler's
 * {@link TaskExecutor TaskExecutor} and then passed to the 
 * {@link Task#execute(TaskExecutionContext) execute(TaskExecutionContext)} method 
 * of <code>Task</code>. 
 * <p><code>TaskExecutionContext</code> exposes self-reflection functions 
 * over the <code>Task</code> that it holds along with other utility objects. 
 * 
 *
 */
public interface TaskExecutionContext {

	/**
	 * Returns the <code>TaskExecutor</code> that holds this context.
	 */
	TaskExecutor getTaskExecutor();

	/**
	 * Returns the scheduler that is executing the task represented
	 * by this context.
	 */
	Scheduler getScheduler();

	/**
	 * Sets the status message of the execution represented 
	 * by this context.
	 */
	void setStatusMessage(String status);

	/**
	 * Sets the completeness value of the execution 
	 * represented by this context.
	 */
	void setCompleteness(double value);

	/**
	 * Pauses the execution represented by this context if
	 * a pause of the execution was requested.
	 */
	void pauseIfRequested();

	/**
	 * Returns <code>true</code> if the execution of this context has been requested to be stopped.
	 */
	boolean isStopped();

}
