package com.welnolio.core.system.comm;

/**
 * This interface must be implemented by all CommunicationSessionContext classes which initiates the
 * communication session among EliteAAA and other application/system.
 * Each communication session is identified by session identifier.
 * 
 *
 */
public interface ICommSessionContext
{
	/**
	 * This method returns the communication session identifier.
	 * 
	 * @return communication session identifier.
	 */
	public int getSessionId();
}
