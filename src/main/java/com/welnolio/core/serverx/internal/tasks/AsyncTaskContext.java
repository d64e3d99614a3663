package com.welnolio.core.serverx.internal.tasks;

/**
 * Handed to a task each time it runs.
 */
public interface AsyncTaskContext {
}
