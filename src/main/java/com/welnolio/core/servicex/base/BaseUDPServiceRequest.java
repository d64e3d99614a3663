package com.welnolio.core.servicex.base;

import com.welnolio.core.servicex.UDPServiceRequest;

import java.net.InetAddress;

/**
 * This class is an implementation of the 'UDPServiceRequest' interface
 * and can be extended by any class which wants to provide processing
 * logic for the UDP request and response.
 * 
 */
public abstract class BaseUDPServiceRequest 
            extends BaseServiceRequest
            implements UDPServiceRequest {
	
	private byte[] requestBytes;
	private InetAddress sourceAddress;
	private int sourcePort;
	
	/**
	 * Constructs and initializes this object with
	 * the given parameters.
	 * @param requestBytes the request bytes
	 * @param sourceAddress the IP address of the sender of this request
	 * @param sourcePort the port number from which this request packet was sent
	 */
	public BaseUDPServiceRequest(byte[] requestBytes, InetAddress sourceAddress, int sourcePort){
		// The array is kept by reference, not copied, so later changes by the caller or by
		// setRequestBytes show through getRequestBytes.
		this.requestBytes = requestBytes;
		this.sourceAddress = sourceAddress;
		this.sourcePort = sourcePort;
	}

	/**
	 * Returns the request bytes.
	 * @return the request bytes.
	 */
	@Override
    public byte[] getRequestBytes() {
		// Returns the stored array itself, so callers that modify it change this request's bytes.
		return requestBytes;
	}
	
	/**
	 * Sets the request bytes to the given bytes.
	 * @param requestBytes the request bytes.
	 */
	protected void setRequestBytes(byte[] requestBytes) {
		this.requestBytes = requestBytes;
	}
	
	/**
	 * Returns the 'IP address' of the request packet 
	 * from which this request was created.
	 * @return the source address.
	 */
	@Override
    public InetAddress getSourceAddress(){
		// This is the sender's address as given at construction; it never changes afterwards.
		return sourceAddress;
	}

	/**
	 * Returns the 'port number' of the request packet from 
	 * which this request was created.
	 * @return the source port
	 */
    @Override
    public int getSourcePort(){
		return sourcePort;
	}	
}
