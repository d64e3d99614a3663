package com.welnolio.core.system.comm;

import com.welnolio.core.commons.packet.IPacket;
import com.welnolio.core.system.comm.udp.UDPCommSessionContext;
import com.welnolio.core.system.comm.udp.UDPTargetSystem;

/**
 * This class is extended by all classes which have functionality to update the
 * field in the packet and perform particular check on packet.
 * 
 * 
 */
public abstract class BaseEliteCommunicationManager {

	/**
	 * Protected constructor, only subclasses can be instantiated.
	 */
	protected BaseEliteCommunicationManager() {
	}

	/**
	 * This method is called whenever a request is ready to be sent to the
	 * target system. All the Protocol and System specific changes to the
	 * communication packet can be done in this method before it can be sent.
	 * 
	 * @param request -
	 *            request instance which is going to be sent
	 */
	protected abstract void sendRequest(IRequest request);

	/**
	 * Send request with the destination host
	 * 
	 * @param request
	 * @param hostIdentity
	 */
	protected abstract void sendRequest( IRequest request, String hostIdentity);

	/**
	 * Nothing in this base class reads or enforces this limit. Its meaning is defined entirely by
	 * implementations.
	 */
	public abstract int getMaxSession();

	/**
	 * Unlike prePacketSendingProcess, no length is passed here, so an implementation can only
	 * treat the full array as the data.
	 */
	public abstract void printData(byte[] data);

	/**
	 * Returns an int, while IRequest identifiers are Strings. Any mapping between the two is left
	 * to implementations.
	 */
	public abstract int getPacketIdentifier(byte packetBytes[]);

	/**
	 * This method is called before the packet is actually sent to destination
	 * system. It may append or change Protocol specific data to the packet
	 * before it can be sent
	 * 
	 * @param requestId
	 *            - request identifier
	 * @param port
	 *            - port number assigned to the current worker
	 * @param packetData
	 *            - actual packet
	 * @return - the updated packet
	 */
	public abstract IPacket getUpdatedPacketToSendToSource(int requestId, int port, byte[] packetData);

	/**
	 * This method is invoked before the request is
	 * forwarded to the failover system. In this method, any kind of Information
	 * modification before forwarding to Failover system can be done.
	 * 
	 * @param request -
	 *            request instance that is forwarded to failover system.
	 * @param iCounter -
	 *            counter used while updating the request.
	 * @param commSessionContext -
	 *            communication session context instance.
	 * @param targetSystem -
	 *            target system to which the request is sent
	 * @return - the updated packet
	 */
	public abstract IPacket getUpdatedRequestToSendToFailoverSystem(
			IRequest request, int iCounter,
			UDPCommSessionContext commSessionContext, UDPTargetSystem targetSystem);
	
	/**
	 * This method is called before a packet is sent to the given host.
	 * 
	 * @param hostIdentity
	 * @param packetBytes
	 * @param packetLength
	 */
	public abstract void prePacketSendingProcess(final String hostIdentity, final byte []packetBytes, final int packetLength);
	
	/**
	 * Update the status of target system after receiving the response packet.
	 * 
	 * @param viaHostIdentity
	 * @param packetBytes
	 */
	public abstract void postPacketReceivingProcess(String viaHostIdentity, byte []packetBytes);

	/**
	 * Update the status of target system after no response packet is received, or
	 * timeout occurred while waiting for response.
	 * 
	 * @param hostIdentity
	 * @param packetBytes
	 */
	public abstract void postPacketReceivingTimeOutProcess(final String hostIdentity, final byte[] packetBytes);

	/**
	 * This method is called whenever a packet is received from unknown source.
	 */
	public abstract void receivedPacketFromUnknownServer();
}
