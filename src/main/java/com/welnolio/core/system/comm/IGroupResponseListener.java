/*
 * Callback that EliteRequestResponseGroup invokes once its response count reaches its request
 * count.
 */
package com.welnolio.core.system.comm;

public interface IGroupResponseListener {
	
	public void groupResponseReceived();

}
