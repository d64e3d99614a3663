package com.welnolio.core.systemx.esix.udp;

import com.welnolio.core.systemx.esix.ESCommunicator;

/**
 * A communicator for UDP requests. Fields declared here are implicitly public static final.
 */
public interface UDPCommunicator extends ESCommunicator {

	final String COMMAND_KEY = "UDP_COMM";

	public int getMinLocalPort();
	public int getTimeOutRequestCounter();
	/**
	 * Handles incoming UDPRequest and forwards it to the Communication handler
	 * @param request incoming UDPRequest
	 */
	public void handleUDPRequest(UDPRequest request);
	public UDPCommunicatorContext getCommunicatorContext();
	void shutdown();
}
