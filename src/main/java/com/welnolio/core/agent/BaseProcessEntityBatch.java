/*
 * Holds two plain ints that stay 0 until set. Subclasses supply the rest of IProcessEntityBatch.
 */
package com.welnolio.core.agent;

/**
 * Keeps the batch id and serial number that AgentTaskExecutionManager sets on each batch; the
 * entities come from the implementor.
 */
public abstract class BaseProcessEntityBatch implements IProcessEntityBatch {

	private int batchId;
	private int serialNo;

	public void setBatchId(int batchId) {
		this.batchId = batchId;
	}

	public int getBatchId() {
		return batchId;
	}

	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}
}
