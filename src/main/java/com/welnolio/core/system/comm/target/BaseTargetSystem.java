package com.welnolio.core.system.comm.target;

import java.net.InetAddress;
import java.util.Date;

/**
 * This class is an implementation of the 'ITargetSystem', and provides methods to
 * handle the status of this target system.
 * 
 */

public abstract class BaseTargetSystem 
                 implements ITargetSystem {
	
	/**
	 * In milliseconds, so the default wait is 10 seconds.
	 */
	private static final int DEFAULT_COMMUNICATION_TIMEOUT = 10000;
	private InetAddress targetSystemIPAddress = null;
	private int targetSystemPort = 0;
	private int communicationTimeout;
	
	private boolean bActive = true;
	private Date lastStatusCheckTime = null;
	private Date lastStatusChangeTime = null;
	private String targetSystemName =null;

	/**
	 * Conructs and initializes this object with the given parameters.
	 * The default communication timeout is used.
	 * @param targetSystem the IP address of this target system
	 * @param targetSystemPort the port on this target system
	 */
	public BaseTargetSystem(InetAddress targetSystem, int targetSystemPort){
		// The lines after this call set the same values again, because the three-argument
		// constructor already marks the system active and stamps both times.
		this(targetSystem, targetSystemPort, DEFAULT_COMMUNICATION_TIMEOUT);
		bActive = true;
		lastStatusChangeTime = new Date();
		lastStatusCheckTime = new Date();
	}
	
	/**
	 * This constructor sets only the name. The address stays null, the port 0 and the timeout 0,
	 * and both status times stay null until an update method is called. The system still starts
	 * alive because of the field initializer.
	 */
	public BaseTargetSystem(String targetSystemName){
		this.targetSystemName = targetSystemName;
	}
	
    /**
     * Conructs and initializes this object with the given address,
     * port and time-out value.
     * @param targetSystem the IP address of this target system
     * @param targetSystemPort the port of this target system
     * @param timeout the time in milliseconds to wait for a response from this target system
     */
    public BaseTargetSystem(InetAddress targetSystem, int targetSystemPort, int timeout){
        this.targetSystemIPAddress = targetSystem;
        this.targetSystemPort = targetSystemPort;
        this.communicationTimeout = timeout;
        bActive = true;
        lastStatusChangeTime = new Date();
        lastStatusCheckTime = new Date();
    }

	/**
	 * Returns the communication time-out value for this target 
	 * system in milliseconds.
	 * @return the communication time-out value.
	 */
    @Override
    public int getCommunicationTimeout(){
		return communicationTimeout;
	}
    
	/**
	 * Returns the IP address of this target system. 
	 * @return the IP address of this target system.
	 */
    @Override
    public final InetAddress getTargetSystemIPAddress() {
		return targetSystemIPAddress;
	}

	/**
	 * Returns the port of this target system. 
	 * @return the port of this target system.
	 */	
    @Override
    public final int getTargetSystemPort(){
		return targetSystemPort;
	}	

	/**
	 * Marks this target system as dead. In case is client which needs to know about the status of
	 * this target system.
	 */
    @Override
    public void markAsDead(){
		// This does not touch the status change time. TargetSystemGroup calls
		// updateLastStatusChangeTime itself after each status change.
		this.bActive = false;
	}

	/**
	 * Marks this target as active. This is useful in case is client which needs to know
	 * about the status of this target system.
	 */	
    @Override
    public void markAsAlive(){
		this.bActive = true;
	}
	
	/**
	 * Returns the status of this target system. In case is client which needs to know
	 * about the status of this target system.
	 * @return true if this target system is active.
	 */
    @Override
    public boolean isAlive(){
		return bActive;
	}

	/**
	 * Returns the status of this target system. In case is client which needs to know
	 * about the status of this target system.
	 * @return true if this target system is not active.
	 */	
    @Override
    public boolean isDead(){
		return !this.bActive;
	}
    
	/**
	 * Updates the 'last status check time'.
	 */
    @Override
    public void updateLastStatusCheckTime(){
		lastStatusCheckTime = new Date();
	}    
    
	/**
	 * Updates the 'last status change time'.
	 */
    @Override
    public void updateLastStatusChangeTime(){
		lastStatusChangeTime = new Date();
	}
	
	/**
	 * Returns the 'last status check time' for this target.
	 * @return the 'last status check time' for this target.
	 */
    @Override
    public Date getLastStatusCheckTime(){
		// May return null for a system built from a name only, until updateLastStatusCheckTime has
		// been called.
		return lastStatusCheckTime;
	}
	
	/**
	 * Returns the 'last status change time' for this target.
	 * @return the last status change time for this target.
	 */	
    @Override
    public Date getLastStatusChangeTime(){
		return lastStatusChangeTime;
	}	
	
    @Override
    public String toString(){
        // Returns null for systems built with an address, since only the name constructor sets the
        // name.
        return targetSystemName;
    }
	
}
