package com.welnolio.core.system.comm.udp;

import com.welnolio.core.system.comm.BaseSentItem;
import com.welnolio.core.system.comm.IRequest;

public class UDPSentItem extends BaseSentItem {
	
	private IRequest request ;
	private long sentTime;
	private int retryCount;
	private int localPort;

	public UDPSentItem(IRequest request,int localPort,long sentTime, int retryCount) {
		this.request = request;
		this.sentTime = sentTime;
		this.retryCount = retryCount;
		this.localPort = localPort;
	}



	public int getRetryCount() {
		return retryCount;
	}
	public int getLocalPort() {
		return localPort;
	}

	/**
	 * Can be changed after creation, so getLocalPort reports the port from the latest call, not
	 * the one given to the constructor.
	 */
	public void setLocalPort(int intPortNumber) {
		localPort = intPortNumber;
	}

	public void decrementRetryCount() {
		// The count never goes below zero: 2 becomes 1, then 0, then stays 0. setRetryCount
		// applies no such floor.
		if(retryCount>0) {
			retryCount = retryCount - 1;
		}
	}

	/**
	 * Resets retry count value of UDPSentItem to given value retryCount
	 * @param retryCount the retryCount to set
	 */
	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	/**
	 * This method returns the request instance associated with the sent item.
	 * @return IRequest instance
	 */
	public IRequest getRequest() {
		return request;
	}

	/* (non-Javadoc)
	 * @see com.welnolio.core.system.comm.ISentItem#getSentTime()
	 */
	public long getSentTime() {
		return sentTime;
	}

	/**
	 * @param sentTime the sentTime to set
	 */
	public void setSentTime(long sentTime) {
		// Overwrites the original send time, so any age computed afterwards starts from the new
		// value.
		this.sentTime = sentTime;
	}

}
