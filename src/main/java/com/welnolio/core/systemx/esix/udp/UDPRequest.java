package com.welnolio.core.systemx.esix.udp;

/**
 * A UDP request that carries its own response listener, sent and update times, and retry count.
 */
public interface UDPRequest {
	
	public int getIdentifier();
	public byte[] getBytes();
	public UDPResponse getResponse();
	public void setResponse(UDPResponse response);
	public UDPResponseListener getResponseListener();
	public long getRequestSentTime();
	public void setRequestSentTime(long requestSentTime);
	/**
	 * The parameter name indicates a System.currentTimeMillis value in epoch milliseconds.
	 */
	public void setLastUpdateTime(long currentTimeMillis);
	public long getLastUpdateTime();
	public void incrementRetryCount();
	public void resetRetryCount();
	public int getRetryCount();

	/**
	 * Checks whether the give response is valid for this request.
	 * Returns true if valid, false otherwise.
	 * 
	 * <em>It is expected that if this method returns {@code true}, {@link #setResponse(UDPResponse)} should be invoked with given response.</em> 
	 */
	public boolean validate(UDPResponse response);
}
