/*
 * Response listener base whose requestDropped does nothing, so subclasses only need
 * responseReceived.
 */
package com.welnolio.core.system.comm;

public abstract class BaseResponseListener implements IResponseListener {

	public void requestDropped(IRequest request) {
	}

}
