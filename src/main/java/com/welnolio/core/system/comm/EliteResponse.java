/*
 * Response holding packet bytes and an optional request id; the one-argument constructor leaves
 * the id null.
 */
package com.welnolio.core.system.comm;

public class EliteResponse implements IResponse {
	
	private String requestId;
	byte[] packetData;
	
	public EliteResponse(byte[] packetData) {
		this(packetData,null);
	}
	
	public EliteResponse(byte[] packetData,String requestId) {
		this.packetData = packetData;
		this.requestId = requestId;
	}
	
	public byte[] getBytes() {
		return packetData;
	}
	
	public String getRequestId() {
		return requestId;
	}
}
