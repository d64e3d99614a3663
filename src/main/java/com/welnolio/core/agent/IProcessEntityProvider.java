/*
 * Hands out the entities an agent processes, gathered into one batch.
 */
package com.welnolio.core.agent;

public interface IProcessEntityProvider{	
	public IProcessEntityBatch getProcessEntityBatch();
}
