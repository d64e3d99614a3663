package com.welnolio.core.system.comm;

/**
 * This class is extended by all CommunicationSessionContext classes which initiates the
 * communication session among EliteAAA and other application/system.
 * Each communication session is identified by session identifier.
 * 
 *
 */
public abstract class BaseCommSessionContext implements ICommSessionContext {

	/**
	 * Fixed at construction. Because getSessionId is final, subclasses cannot change how the
	 * identifier is reported.
	 */
	private int sessionId;

	/**
	 * Constructor creates an instance of this class as per given session identifier.
	 * 
	 * @param sessionId - communication session identifier
	 */
	public BaseCommSessionContext(int sessionId) {
		this.sessionId = sessionId;
	}

	/* (non-Javadoc)
	 * @see com.welnolio.core.system.comm.ICommSessionContext#getSessionId()
	 */
	public final int getSessionId() {
		return sessionId;
	}

}
