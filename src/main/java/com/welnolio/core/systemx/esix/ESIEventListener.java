/*
 * Callbacks told when a communicator of type T turns alive or dead.
 */
package com.welnolio.core.systemx.esix;

public interface ESIEventListener<T extends ESCommunicator> {
	
	public void alive(T communicator);
	public void dead(T communicator);
	
}
