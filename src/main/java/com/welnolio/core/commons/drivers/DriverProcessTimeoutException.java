/*
 * Specialises the driver-process failure exception with an int timeout duration; each of the three
 * constructors hands its message and/or cause to the superclass, then stores the duration for
 * getTimeoutDuration.
 */
package com.welnolio.core.commons.drivers;

/**
 * Thrown when a driver process times out; carries the timeout duration in milliseconds.
 */
public class DriverProcessTimeoutException extends DriverProcessFailedException{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned only in the constructors, so it holds whatever value the thrower passed.
	 */
	private int timeoutDurationInMilliSeconds;
	
	public DriverProcessTimeoutException(String message, int timeoutDuration) {
		super(message);
		timeoutDurationInMilliSeconds = timeoutDuration;
	}
	
	public DriverProcessTimeoutException(String message, int timeoutDuration, Throwable t) {
		super(message, t);
		timeoutDurationInMilliSeconds = timeoutDuration;
	}
	
	public DriverProcessTimeoutException(int timeoutDuration, Throwable t) {
		super(t);
		timeoutDurationInMilliSeconds = timeoutDuration;
	}
	
	public int getTimeoutDuration() {
		return this.timeoutDurationInMilliSeconds;
	}

}
