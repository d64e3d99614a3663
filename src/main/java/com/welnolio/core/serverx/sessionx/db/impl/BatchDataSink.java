/*
 * Queue for deferred session writes: callers wrap the session and an operation number in
 * BatchUpdateData and offer it, and get false back when the entry is refused.
 */
package com.welnolio.core.serverx.sessionx.db.impl;

import com.welnolio.core.serverx.sessionx.SessionData;

/**
 * Takes session operations to be written later in batches.
 */
public interface BatchDataSink {

	/**
	 * Returns false when the data is not taken, e.g. the queue is full or the DB is down.
	 */
	public boolean addBatchData(BatchUpdateData data);

	/**
	 * One queued operation on one session; the operation is 1 for a save.
	 */
	public static class BatchUpdateData {

		private final SessionData sessionData;
		/**
		 * Stored exactly as the caller passes it; nothing here checks the value against known
		 * operations.
		 */
		private final int operation;

		public BatchUpdateData(SessionData sessionData, int operation) {
			this.sessionData = sessionData;
			this.operation = operation;
		}

		public SessionData getSessionData() {
			return sessionData;
		}

		public int getOperation() {
			return operation;
		}
	}
}
