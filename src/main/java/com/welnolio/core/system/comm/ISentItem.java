package com.welnolio.core.system.comm;

/**
 * getSentTime is in milliseconds, so compare it with System.currentTimeMillis, not
 * System.nanoTime.
 */
public interface ISentItem {

	/**
	 * This method returns the request instance associated with the sent item.
	 * @return IRequest instance
	 */
	public IRequest getRequest();
	
	/**
	 * This method returns the sent time of the sent item in System Time milliseconds.
	 * @return time in milliseconds
	 */
	public long getSentTime();
}
