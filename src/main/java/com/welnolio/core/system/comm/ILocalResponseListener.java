package com.welnolio.core.system.comm;

/**
 * This interface needs to be implemented by those classes whose objects
 * submit requests to be sent to a networked system over a communication link.
 *  
 */



public interface ILocalResponseListener {
	
	
	/**
	 * A response is available
	 * @param responseBytes the response bytes
	 */
    void responseReceived(byte[] responseBytes);
    
	/**
	 * No response is available
	 * @param requestBytes the request which dropped
	 */
	void requestDropped(byte[] requestBytes);
	
	/**
	 * No response yet after timeout
	 * @param requestBytes the request which timed out
	 */    
	void requestTimedout(byte[] requestBytes);    
}
