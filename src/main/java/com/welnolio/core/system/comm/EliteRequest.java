/*
 * Request carrying a string identifier and packet bytes. When a response is set, it marks itself
 * answered and passes the response to its registered listener, if there is one. The packet dump
 * string also serves as its toString output.
 */
package com.welnolio.core.system.comm;

public class EliteRequest implements IRequest {

	private byte [] requestData;
	private IResponseListener responseListener;
	private String requestId;
	private boolean isResponseReceived;
	private String requestPacketDump; 
	 
	public EliteRequest(String requestId, byte[] packetData) {
		this.requestId = requestId;
		this.requestData = packetData;
	}

	public IResponseListener getResponseListener() {
		return responseListener;
	}

	public void setResponseListener(IResponseListener responseListener) {
		this.responseListener = responseListener;
	}

	public boolean isResponseReceived() {
		return isResponseReceived;
	}
	
	public String getRequestId() {
		return requestId;
	}

	public void setResponse(IResponse response) { 
		// The flag is set before the listener runs, so a listener such as a request group checking
		// isResponseReceivedForAll already sees this request as answered.
		isResponseReceived = true;
		if(responseListener!=null) {
			responseListener.responseReceived(this, response);
		}
	}

	public byte[] getRequestData() {
		return requestData;
	}

	public void setRequestPacketData(byte[] requestPacketData) {
		
	}

	public void setResponsePacketData(byte[] responsePacketData) {
		
	}

	public String getServiceName() {
		return null;
	}

	/**
	 * getBytes and getRequestData return the same array field, which setBytes replaces.
	 */
	public byte[] getBytes() {
		return requestData;
	}

	public void setBytes(byte[] requestBytes) {
		this.requestData = requestBytes; 
	}
	
	/**
	 * Returns the String Packet Dump of Request
	 */
	public final String getRequestPacketDump() {
		return requestPacketDump;
	}
	
	/**
	 * Sets the String Packet Dump of Request
	 */
	public final void setRequestPacketDump(String requestPacketDump) {
		this.requestPacketDump = requestPacketDump;
	}

	@Override
	public String toString() {
		// Returns null until setRequestPacketDump has been called.
		return requestPacketDump; 
	}
}
