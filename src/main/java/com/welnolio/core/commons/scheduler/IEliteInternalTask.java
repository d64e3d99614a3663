/*
 * Declares only run(); EliteInternalTask implements it and adds a name.
 */
package com.welnolio.core.commons.scheduler;

/**
 * A task that the server runs on its own schedule, for example through {@link EliteTaskScheduler}.
 */
public interface IEliteInternalTask {

	public void run();

}
