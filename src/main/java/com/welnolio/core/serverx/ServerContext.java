package com.welnolio.core.serverx;

import com.welnolio.core.serverx.internal.tasks.SingleExecutionAsyncTask;

import java.util.concurrent.Future;

/**
 * What the server hands to its services and plugins.
 */
public interface ServerContext {

	/**
	 * Runs the task once after its initial delay. May return null.
	 */
	public Future<?> scheduleSingleExecutionTask(SingleExecutionAsyncTask task);
}
