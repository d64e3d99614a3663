package com.welnolio.core.system.comm;

/**
 * This interface must be implemented by all classes which are responsible for
 * performing the operations on particular response instance.
 * 
 *
 */

public interface IResponse {

	/**
	 * This method returns the request identifier of the request for which this
	 * response is generated.
	 * 
	 * @return - request identifier as a string.
	 */
	public String getRequestId();

	/**
	 * This method returns the byte array of the response.
	 * 
	 * @return - byte array
	 */
	public byte[] getBytes();
}
