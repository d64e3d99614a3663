/*
 * Subtype of IEliteInternalTask that adds no methods of its own.
 */
package com.welnolio.core.commons.scheduler;

public interface IEliteInternalSingleTask extends IEliteInternalTask{
	
}
