package com.welnolio.core.system.comm;

/**
 * This interface is provides method to perform operations on a request object.
 * 
 *
 */

public interface IRequest {	

	/**
	 * In EliteRequest this returns the same array as getBytes. Other implementations may keep the
	 * two apart.
	 */
	public byte[] getRequestData();
	
	public void setRequestPacketData(byte[] requestPacketData);
	
	public void setResponsePacketData(byte[] responsePacketData);
	
	/**
	 * EliteRequest returns null here, so callers must handle a missing service name.
	 */
	public String getServiceName();

	/**
	 * Returns the registered response listener.
	 * 
	 * @return IResponseListener object 
	 */
	public IResponseListener getResponseListener();
	
	/**
	 * Sets the response listener
	 * @param listener - IResponseListener implemented object
	 */
	public void setResponseListener(IResponseListener listener);
	
	/**
	 * Tells whether a response has been received for this request.
	 * 
	 * @return - true if response is received else false.
	 */
	public boolean isResponseReceived();
	
	/**
	 * Provides the request identifier.
	 * @return - request identifier.
	 */
	public String getRequestId();
	
	/**
	 * Sets the response object for this request
	 * @param response - IResponse object
	 */
	public void setResponse(IResponse response);

	/**
	 * In EliteRequest, setBytes replaces the array that both getBytes and getRequestData return.
	 */
	public byte[] getBytes();

	public void setBytes(byte[] bytes);
	
	/**
	 * Returns the String Packet Dump of Request
	 * @return the packet dump
	 */
	public String getRequestPacketDump();

	/**
	 * Sets the String Packet Dump of Request
	 * @param requestPacketDump
	 */
	public void setRequestPacketDump(String requestPacketDump);
	
	
}
