package com.welnolio.core.system.comm.target;

import java.net.InetAddress;
import java.util.Date;

/**
 * This interface needs to be implemented by those classes which have
 * to deal with an external system.
 * 
 */
public interface ITargetSystem {
    
	/**
	 * Returns the IP address of this target system. 
	 * @return the IP address of this target system.
	 */
	public InetAddress getTargetSystemIPAddress();
	
	/**
	 * Returns the port of this target system. 
	 * @return the port of this target system.
	 */	
	public int getTargetSystemPort();

    /**
     * Returns the communication time-out value for this target 
     * system in milliseconds.
     * @return the communication time-out value.
     */
	public int getCommunicationTimeout();
    
	/**
	 * Marks this target system as dead. In case is client which needs to know about the status of
	 * this target system.
	 */
	public void markAsDead();

	/**
	 * Marks this target as active. This is useful in case is client which needs to know
	 * about the status of this target system.
	 */	
	public void markAsAlive();
	
	/**
	 * Returns the status of this target system. In case is client which needs to know
	 * about the status of this target system.
	 * @return true if this target system is active.
	 */
	public boolean isAlive();

	/**
	 * Returns the status of this target system. In case is client which needs to know
	 * about the status of this target system.
	 * @return true if this target system is not active.
	 */	
	public boolean isDead();
    
	/**
	 * Updates the 'last status check time'.
	 */
	public void updateLastStatusCheckTime();
	
	/**
	 * Updates the 'last status change time'.
	 */
	public void updateLastStatusChangeTime();
	
	/**
	 * Returns the 'last status check time' for this target.
	 * @return the 'last status check time' for this target.
	 */	
	public Date getLastStatusCheckTime();
	
	/**
	 * Returns the 'last status change time' for this target.
	 * @return the last status change time for this target.
	 */		
	public Date getLastStatusChangeTime();
	
}
