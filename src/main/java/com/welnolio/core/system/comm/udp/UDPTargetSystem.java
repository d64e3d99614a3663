package com.welnolio.core.system.comm.udp;

import com.welnolio.core.system.comm.target.BaseTargetSystem;

import java.net.DatagramPacket;
import java.net.InetAddress;

/**
 * UDPTargetSystem is extended from target system base class BaseTargetSystem
 * specifically for the UDP protocol communication.
 * 
 *
 */
public class UDPTargetSystem extends BaseTargetSystem {	
	
	static final int MAX_BUFFER_SIZE = 4096;
	private InetAddress targetSystemIPAddress;
	private int targetSystemPort;	
	
	
	/**
	 * Constructor creates an instance of this class as per given Target System IP address
	 * and Target System port number. 
	 * 
	 * @param targetSystemIPAddress - IP address of the target system to which UDP request is sent
	 * @param targetSystemPort - port number on which target system listens the UDP request
	 */
	public UDPTargetSystem(InetAddress targetSystemIPAddress, int targetSystemPort) {
		super(targetSystemIPAddress, targetSystemPort);
		// Stored here as well as in the base class. getDatagramPacket uses these fields, while
		// equals, hashCode and toString use the base getters.
		this.targetSystemIPAddress = targetSystemIPAddress;
		this.targetSystemPort = targetSystemPort;
	}
	
	public UDPTargetSystem(InetAddress targetSystemIPAddress, int targetSystemPort, int communicationTimeout) {
		super(targetSystemIPAddress, targetSystemPort, communicationTimeout);
		this.targetSystemIPAddress = targetSystemIPAddress;
		this.targetSystemPort = targetSystemPort;
	}
	
	/**
	 * This method wraps bytes array of data which is to be sent to target system 
	 * inside an instance of DatagramPacket.
	 * 
	 * @param dataBuff - bytes array
	 * @return - instance of DatagramPacket.
	 */
	public DatagramPacket getDatagramPacket(byte [] dataBuff)
	{
		// The length is the whole array, so dataBuff must hold exactly the packet bytes; any
		// trailing bytes would be sent too.
		return new DatagramPacket(dataBuff, dataBuff.length, this.targetSystemIPAddress, this.targetSystemPort);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object targetSystem) {
		// Addresses are compared by their textual host address, together with the port.
		if (targetSystem instanceof UDPTargetSystem && (this.getTargetSystemIPAddress()).getHostAddress().equals((((UDPTargetSystem)targetSystem).getTargetSystemIPAddress()).getHostAddress()) 
				&& this.getTargetSystemPort() == ((UDPTargetSystem)targetSystem).getTargetSystemPort())
			return true;
		else
			return false;
	}

	/*
	 * Address hash shifted left by 16 bits, combined with the port.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		InetAddress address = this.getTargetSystemIPAddress();
		if (null != address) {
			int iHashCode = address.hashCode();
			// e.g. an address hash of 0x0A000001 shifted left by 16 gives 0x00010000. ORing in
			// port 1812 (0x0714) then gives 0x00010714. Ports up to 65535 fit in the low 16 bits.
			iHashCode = iHashCode << 16;
			iHashCode = iHashCode | this.getTargetSystemPort();
			return iHashCode;
		}
		// The base hashCode is used only when there is no address.
		return super.hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return this.getTargetSystemIPAddress().getHostAddress() + ":" + this.getTargetSystemPort();
	}
}
