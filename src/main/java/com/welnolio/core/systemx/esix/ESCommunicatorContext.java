/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.welnolio.core.systemx.esix;

@SuppressWarnings("rawtypes")
public interface ESCommunicatorContext {
	
}
