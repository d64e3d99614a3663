package com.welnolio.core.commons.scheduler.cron;

/**
 * Objects able to return a {@link TaskTable} instance describing the tasks
 * to be registered in the scheduler.
 */
public interface TaskCollector {

	/**
	 * Get a task table describing the tasks to be registered in the scheduler.
	 */
	TaskTable getTasks();

}
