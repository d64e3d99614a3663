/*
 * Each instance owns one scheduled executor with a single thread named as the caller asks.
 * schedule wraps every task so that an exception is logged instead of escaping. Because there is
 * only one thread, all tasks of one scheduler run one after another, and a slow run delays the
 * others. A fixed-rate task never overlaps with itself.
 */
package com.welnolio.core.commons.scheduler;

import com.welnolio.core.commons.util.Logger;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs {@link EliteInternalTask}s at a fixed period on one thread of its own. The thread is a
 * daemon, so it does not keep the JVM alive by itself.
 */
public class EliteTaskScheduler {

	private static final String MODULE = "ELITE TASK SCHEDULER";
	private final ScheduledExecutorService executor;

	public EliteTaskScheduler(final String threadName) {
		// A pool size of 1 means runs are serialized, so tasks that share state need no locking
		// among themselves.
		executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
			public Thread newThread(Runnable runnable) {
				Thread thread = new Thread(runnable, threadName);
				thread.setDaemon(true);
				return thread;
			}
		});
	}

	/**
	 * Runs the task first after initialDelay ms and then every period ms. A run that throws is
	 * logged and does not stop the later runs.
	 */
	public void schedule(final EliteInternalTask task, long initialDelay, long period) {
		executor.scheduleAtFixedRate(new Runnable() {
			public void run() {
				// The catch is needed because scheduleAtFixedRate silently cancels all future runs
				// once a run throws; an Error is not caught and still ends the schedule.
				try {
					task.run();
				} catch (Exception e) {
					Logger.logError(MODULE, "Task " + task.taskName + " failed: " + e);
					Logger.logTrace(MODULE, e);
				}
			}
		}, initialDelay, period, TimeUnit.MILLISECONDS);
	}

}
