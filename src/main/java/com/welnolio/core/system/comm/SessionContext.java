/*
 * Read-only pair of a session id and its port, both set once in the constructor with no checks.
 */
package com.welnolio.core.system.comm;

public class SessionContext {

	private int sessionId;
	private int sessionPort;

	public SessionContext(int sid, int port) {
		sessionId = sid;
		sessionPort = port;
	}

	public int getSessionId() {
		return sessionId;
	}

	public int getSessionPort() {
		return sessionPort;
	}	
}
