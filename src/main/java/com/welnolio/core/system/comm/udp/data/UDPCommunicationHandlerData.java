/*
 * A serializable record of one UDP handler: the target system's address and port, the local port
 * it uses and its count of free identifiers. It can be filled by the four-argument constructor, or
 * by the no-argument constructor followed by the setters. The accessors are final, so subclasses
 * cannot override them.
 */
package com.welnolio.core.system.comm.udp.data;

import java.io.Serializable;

public class UDPCommunicationHandlerData implements Serializable{
	
	/**
	 * With this value fixed, a stream written before fields were added still deserializes, and the
	 * added fields take their default values.
	 */
	private static final long serialVersionUID = 1L;
	
	private String targetSystemAddress;
	private int targetSystemPort;
	private int localPortUsed; 
	private int totalFreeIdentifiers;
	
	public UDPCommunicationHandlerData(){
		
	}

	public UDPCommunicationHandlerData(
			String targetSystemAddress, 
			int targetSystemPort, 
			int localPortUsed, 
			int totalFreeIdentifiers) {
		this.targetSystemAddress=targetSystemAddress;
		this.targetSystemPort = targetSystemPort;
		this.localPortUsed=localPortUsed;
		this.totalFreeIdentifiers=totalFreeIdentifiers;
	}

	public final int getLocalPortUsed() {
		return localPortUsed;
	}

	public final void setLocalPortUsed(int localPortUsed) {
		this.localPortUsed = localPortUsed;
	}

	public final String getTargetSystemAddress() {
		return targetSystemAddress;
	}

	public final void setTargetSystemAddress(String targetSystemAddress) {
		this.targetSystemAddress = targetSystemAddress;
	}

	public final int getTargetSystemPort() {
		return targetSystemPort;
	}

	public final void setTargetSystemPort(int targetSystemPort) {
		this.targetSystemPort = targetSystemPort;
	}

	public final int getTotalFreeIdentifiers() {
		return totalFreeIdentifiers;
	}

	public final void setTotalFreeIdentifiers(int totalFreeIdentifiers) {
		this.totalFreeIdentifiers = totalFreeIdentifiers;
	}
}
