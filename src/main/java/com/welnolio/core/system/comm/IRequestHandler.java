/*
 * Runnable request handler that can be marked as a fallback and reports its client's address.
 */
package com.welnolio.core.system.comm;

import java.net.InetAddress;

public interface IRequestHandler extends Runnable {
	public void markAsFallbackHandler();
	public InetAddress getClientAddress();
	
}
