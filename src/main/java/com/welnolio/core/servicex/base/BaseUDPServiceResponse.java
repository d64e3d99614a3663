package com.welnolio.core.servicex.base;

import com.welnolio.core.servicex.UDPServiceResponse;

/**
 * This class is an implementation of the 'UDPServiceResponse' interface
 * and can be extended by any class which wants to provide methods to
 * construct and retrieve the response bytes to be sent back to the client.
 * 
 */
public abstract class BaseUDPServiceResponse
                        extends BaseServiceResponse
                        implements UDPServiceResponse {

	
	/**
	 *  Returns the response bytes to be sent back 
	 *  to the client for this request.
	 *  @return the response bytes.
	 */
    @Override
    public abstract byte[] getResponseBytes();
}
