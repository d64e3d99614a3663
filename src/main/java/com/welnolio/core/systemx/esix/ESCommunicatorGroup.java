/*
 * Contract for a group of communicators of one type, each added with or without a weightage, that
 * reports whether it is alive.
 */
package com.welnolio.core.systemx.esix;

public interface ESCommunicatorGroup<T extends ESCommunicator> {

	@SuppressWarnings("rawtypes")
	public static final int SECONDARY_COMM_WEIGHTAGE = 0;
	
	public void addCommunicator(T communicator,int weightage );
	
	@SuppressWarnings("rawtypes")
	public void addCommunicator(T communicator);
	
	public boolean isAlive();
	
}
