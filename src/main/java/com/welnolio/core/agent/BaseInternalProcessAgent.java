package com.welnolio.core.agent;

import com.welnolio.core.commons.util.Logger;

/**
 * 
 * BaseInternalProcessAgent would Handle the processing entites for the agent .
 * 
 *
 */
public abstract class BaseInternalProcessAgent implements IInternalProcessAgent {
	
	/**
	 * Used as the key under which AgentTaskExecutionManager stores this agent, so agents scheduled
	 * together need distinct names.
	 */
	private String agentName;
	private static final String MODULE = "BASE PROCESS AGENT";
	public BaseInternalProcessAgent (String agentName){
		this.agentName = agentName;
	}
	/** If there is any preliminary work need to be performed this method will perform. eg. Connection Check.
	 *  
	 */
	public void preProcess(IProcessEntityBatch entityBatch){
		
	}
	/** If there is any  post work need to be performed after executing all the entity list. eg. Connection Close.
	 */
	public void postProcess(IProcessEntityBatch entityBatch){
		
	}
	
	/**
	 * Default only logs. Subclasses override it to do the work. It runs on a pool thread, not the
	 * timer thread.
	 */
	public void executeBatch(IProcessEntityBatch entityBatch){
		Logger.logInfo(MODULE ,"Entered into execute batch for " + getName());
	}
	
	public String getName(){
		return agentName;
	}
	
}
