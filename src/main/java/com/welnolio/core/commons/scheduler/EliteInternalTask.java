/*
 * Holds the task name, which EliteTaskScheduler reads through package access to label failed runs
 * in its log.
 */
package com.welnolio.core.commons.scheduler;

/**
 * Base of the internal tasks handed to {@link EliteTaskScheduler}; subclasses give run().
 */
public abstract class EliteInternalTask implements IEliteInternalTask {

	final String taskName;

	public EliteInternalTask(String taskName) {
		this.taskName = taskName;
	}

	public abstract void run();

}
