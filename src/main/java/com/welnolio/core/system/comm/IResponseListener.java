package com.welnolio.core.system.comm;

/**
 * For the purpose of listening response, register instance must implement this interface. 
 * 
 *
 */

public interface IResponseListener
{
	/**
	 * This method is called to pass the response
	 * object of a request
	 * @param request
	 * @param response
	 */
	public void responseReceived(IRequest request, IResponse response);
	
	/**
	 * This method is called to notify registered instances that request is dropped.
	 * @param request - request instance which is dropped.
	 */
	public void requestDropped(IRequest request);
}
