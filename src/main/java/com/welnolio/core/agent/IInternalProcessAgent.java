package com.welnolio.core.agent;

/** This system is to be used when we have 
 *  case of processing on regular basis for various entity.
 *  E.g. In Radius Case Radius Server's Think that we would like to create 
 *  One Agent Which would provide us the Monitoring Service for all the local DB.
 *  also it would Register itself to the VAS Service for on going Cost Calculation.
 *  So for this case here we would be providing One class As MonitorinEntityAgent Provider which would return
 *  list of enties for all db.
 *  
 *  In case of Vas Service there would be several commands for a particular agent like cost calcularion, loadfile on the RG location
 *  we would have enity like  RGLoction and in that cost calulation an loadFile 
 *  
 */

public interface IInternalProcessAgent {
	
	/**
	 * Used as the scheduling key. A second agent with the same name replaces the first in the
	 * manager's lookup map.
	 */
	public String getName();
	/** If there is any preliminary work need to be performed this method will perform. eg. Connection Check.
	 *  
	 */
	public void preProcess(IProcessEntityBatch entityBatch);
	/** If there is any  post work need to be performed after executing all the entity list. eg. Connection Close.
	 */
	public void postProcess(IProcessEntityBatch entityBatch);
	
	/**
	 * This method returns the number of entities of a particular batch to be used while creating IProcessEntityBatch object.
	 * @return
	 * if 1 is returned then it will entity provider i.e N Entities by individual entity.
	 * If -1 is returned then it will entity provider as one Batch
	 * Otherwise the entities provided by the entityProvider will be divided into batches of the size returned by this method.
	 */
	public int getProcessEntityBatchSize();
	
	/**
	 * Called on pool threads. Several slices of one run can execute at the same time, so
	 * implementations must allow concurrent calls.
	 */
	public void executeBatch(IProcessEntityBatch entityBatch);
	
	/**
	 * Called on every timer run. Returning null skips that run, and only a debug message is
	 * logged.
	 */
	public IProcessEntityProvider getProcessEntityProvider();
	
}
