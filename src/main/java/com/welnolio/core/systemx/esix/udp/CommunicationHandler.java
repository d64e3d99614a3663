package com.welnolio.core.systemx.esix.udp;

import com.welnolio.core.commons.InitializationFailedException;
import com.welnolio.core.system.comm.SessionLimitReachedException;

import java.nio.channels.DatagramChannel;
import java.util.List;

/**
 * Sends UDP requests over the DatagramChannel given to init and tracks outstanding ones.
 * handleRequest may reject a request with SessionLimitReachedException, so callers must handle
 * rejection.
 */
public interface CommunicationHandler {
	
	/*
	 * Initializes Socket connection for given udp communicator.
	 */
	public void init(DatagramChannel datagramChannel) throws InitializationFailedException;

	public int getPortNumber();

	/**
	 * Handles incoming UDPRequest and forwards it to the Socket connection.
	 * @param request incoming UDPRequest
	 * @throws SessionLimitReachedException
	 */
	public void handleRequest(UDPRequest request) throws SessionLimitReachedException;
	
	/**
	 * Returns expired requests from the outstanding requests table
	 * @return expired requests
	 */
	public List<UDPRequest> getTimeoutRequests();
	
	/**
	 * Shuts down the Socket connection, by removing all entries from the request table and forcefully closing the directConnection.
	 */
	public void shutdown();
}
