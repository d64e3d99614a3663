package com.welnolio.core.system.comm;

/**
 * Unlike IResponseListener, responseReceived here gets only the response, so matching it to its
 * request is up to the implementation.
 */
public interface IVirtualConnectionContext {

	/**
	 * Called to notify of the response received
	 * @param response
	 */	
	public void responseReceived(IResponse response);
	
	/**
	 * Called to notify of a request which was not sent.
	 * @param request
	 */
	public void requestDropped(IRequest request);

	/**
	 * This method should be implemented to send a given request.
	 * @param request - IRequest instance to be sent.
	 */
	public void sendRequest(IRequest request);
	
	public String getHostIdentity();
}
