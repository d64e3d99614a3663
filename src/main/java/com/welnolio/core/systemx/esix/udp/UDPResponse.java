/*
 * Received UDP reply exposing an identifier, raw bytes and a communicator name.
 */
package com.welnolio.core.systemx.esix.udp;

public interface UDPResponse {
	
	public int getIdentifier();
	public byte[] getBytes();
	public String getCommunicatorName();

}
