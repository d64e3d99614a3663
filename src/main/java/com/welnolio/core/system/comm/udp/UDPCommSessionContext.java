package com.welnolio.core.system.comm.udp;

import com.welnolio.core.system.comm.BaseCommSessionContext;

/**
 * This class is extended by all UDPCommunicationSessionContext classes which initiates the
 * UDP communication session among EliteAAA and other application/system.
 * Each UDP communication session is identified by session identifier and port number.
 * 
 *
 */

public class UDPCommSessionContext extends BaseCommSessionContext {

	private int port;

	/**
	 * Constructor creates an instance of this class as per given session identifier
	 * and port.
	 * 
	 * @param sessionId - communication session identifier
	 * @param port - communication port number
	 */
	public UDPCommSessionContext(int sessionId, int port) {
		super(sessionId);
		this.port = port;
	}

	/**
	 * This method returns the port number associated with this communication session.
	 * 
	 * @return port number
	 */
	public final int getPort() {
		return port;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// e.g. port 1812 and id 5 give "[ Port : 1812 , Identifier : 5 ]".
		return "[ Port : " + port + " , Identifier : " + getSessionId() + " ]";
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object sessionContext) {
		// Two contexts are equal only when both the port and the session id match.
		if (sessionContext instanceof UDPCommSessionContext && ((UDPCommSessionContext) sessionContext).port == this.port
				&& ((UDPCommSessionContext) sessionContext).getSessionId() == this.getSessionId())
			return true;
		else
			return false;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Uses only the session id, which stays consistent with equals. Contexts with the same id
		// on different ports share a hash but remain unequal.
		return this.getSessionId();
	}
}
