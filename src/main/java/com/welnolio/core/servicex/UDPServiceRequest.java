/*
 * Exposes a UDP request's payload bytes together with the sender's address and port.
 */
package com.welnolio.core.servicex;

import java.net.InetAddress;

/**
 * A service request received in a UDP packet.
 */
public interface UDPServiceRequest extends ServiceRequest {

	public byte[] getRequestBytes();

	public InetAddress getSourceAddress();

	public int getSourcePort();
}
