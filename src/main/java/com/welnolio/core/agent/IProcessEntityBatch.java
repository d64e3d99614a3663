/*
 * A slice of one agent's entities, tagged with batch id and serial number.
 */
package com.welnolio.core.agent;

public interface IProcessEntityBatch {

	public IProcessEntity [] getEntityList();
	public void setBatchId(int batchId);
	public int getBatchId();
	
	public int getSerialNo();
	public void setSerialNo(int serialNo);
}
