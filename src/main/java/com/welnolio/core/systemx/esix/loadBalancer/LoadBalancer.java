package com.welnolio.core.systemx.esix.loadBalancer;

import com.welnolio.core.systemx.esix.ESCommunicator;

public interface LoadBalancer<T extends ESCommunicator>{

	/**
	 * Weight constants for addCommunicator. SECONDARY_WEIGHT is 0, the same value as
	 * ESCommunicatorGroup.SECONDARY_COMM_WEIGHTAGE, while DEFAULT_WEIGHT is 1.
	 */
	public static final int DEFAULT_WEIGHT = 1;
	public static final int SECONDARY_WEIGHT = 0;
	
	/**
	 * Returns Communicator on Load Balancer Policy
	 * @return Communitor based on Load Balancer Policy
	 */
	public T getCommunicator();
	
	/**
	 * Add Communicator to load balanced communicator group
	 * @param communicator
	 */
	
	public void addCommunicator(T communicator,int weightage);
	
	/**
	 * Returns a secondary communicator.
	 */
	public T getSecondaryCommunicator(T... communator);
	
	
	/**
	 * Returns true if one(or more ) communicator is alive.
	 */
	public boolean isAlive();

}
