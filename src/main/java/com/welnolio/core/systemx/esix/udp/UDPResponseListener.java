/*
 * Callbacks for a request's outcome: a response arrived, it timed out, or it was dropped by a
 * communicator.
 */
package com.welnolio.core.systemx.esix.udp;

public interface UDPResponseListener {
	
	public void responseReceived(UDPRequest request,UDPResponse udpResponse);
	public void requestTimeout(UDPRequest request,UDPCommunicator communicator);
	public void requestDropped(UDPRequest udpRequest,UDPCommunicator communicator);
}
