/*
 * Turns a session save into a queued batch entry: execute wraps the session in a batch record for
 * the shared sink. It returns the success code when the sink accepts the record, and the failure
 * code with a warning when the sink refuses it.
 */
package com.welnolio.core.serverx.sessionx.db.impl;

import com.welnolio.commons.logging.LogLevel;
import com.welnolio.commons.logging.LogManager;
import com.welnolio.core.serverx.sessionx.SessionData;
import com.welnolio.core.serverx.sessionx.SessionResultCode;

import javax.annotation.Nonnull;

class AsynchronousSave implements SaveOperation {

	private static final String MODULE = "ASYNCHRONOUS-SAVE-OPERATION";
	@Nonnull protected final BatchDataSink batchedOperationTask;

	public AsynchronousSave(BatchDataSink batchedOperationTask){
		this.batchedOperationTask = batchedOperationTask;
	}

	@Override
	public int execute(SessionData sessionData) {

		boolean addedToBatch = batchedOperationTask.addBatchData(new BatchDataSink.BatchUpdateData(sessionData, 1));

		if(addedToBatch)
			return SessionResultCode.SUCCESS.code;
		else{
			// The level check avoids building the message when warnings are off.
			if(LogManager.getLogger().isLogLevel(LogLevel.WARN))
				LogManager.getLogger().warn(MODULE, "Queue is full or DB failure, so dropping save operation for ID: " 
														+ sessionData.getSessionId());
			return SessionResultCode.FAILURE.code;
		}
	}
}
