/*
 * Carries the payload bytes to send back for a UDP request.
 */
package com.welnolio.core.servicex;

/**
 * The response to a UDPServiceRequest, sent back in a UDP packet.
 */
public interface UDPServiceResponse extends ServiceResponse {

	public byte[] getResponseBytes();
}
