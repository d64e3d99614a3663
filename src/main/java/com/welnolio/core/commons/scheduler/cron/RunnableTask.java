/*
 * Adapts a plain Runnable to the Task type. execute runs it on the calling thread and never hands
 * it the context, so the runnable cannot report status or progress through that context.
 */
package com.welnolio.core.commons.scheduler.cron;

class RunnableTask extends Task {

	private Runnable runnable;

	/**
	 * Initializes with the specified runnable.
	 * @exception InvalidPatternException
	 */
	public RunnableTask(Runnable runnable) throws InvalidPatternException {
		this.runnable = runnable;
	}

	/**
	 * Returns the {@link Runnable} instance that this <code>Task</code>
	 * represents.
	 */
	public Runnable getRunnable() {
		return this.runnable;
	}

	/**
	 * @see Task#execute(TaskExecutionContext) Task.execute(TaskExecutionContext)
	 */
	public void execute(TaskExecutionContext taskContext) {
		// The context argument is ignored, and any exception from the runnable propagates out of
		// execute unchanged.
		this.runnable.run();
	}

	/**
	 * @see java.lang.Object#toString() Object.toString()
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("Task[runnable=");
		b.append(this.runnable);
		b.append(']');
		return b.toString();
	}
}
