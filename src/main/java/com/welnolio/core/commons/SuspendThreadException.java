package com.welnolio.core.commons;

/**
 * This Class defines SuspendThreadException. It must be thrown when thread needs to be stop. 
 *
 */
public class SuspendThreadException extends RuntimeException{
	/**
	 * Keep this value fixed so serialized instances stay readable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Default argument Constructor
	 */
	public SuspendThreadException() {

	}
	
	/**
	 * Creates a new <code>SuspendThreadException</code> signaling
	 * a Object instance with a detailed Message string
	 *
	 * @param message Exception Message string
	 */
	public SuspendThreadException(String message) {
		super(message);
	}
	
	/**
	 * Creates a new <code>SuspendThreadException</code> signaling
	 * a Object instance with a detailed Throwable instance.
	 *
	 * @param cause A Throwable instance responsible for this Exception
	 */
	public SuspendThreadException(Throwable cause) {
		// With a non-null cause the message becomes cause.toString().
		super(cause);
	}
	
	/**
	 * Creates a new <code>SuspendThreadException</code> signaling
	 * a Object instance with a detailed Throwable instance and a Message String.
	 *
	 * @param message Exception Message string
	 * @param cause A Throwable instance responsible for this Exception
	 */
	public SuspendThreadException(String message, Throwable cause) {
		super(message, cause);
	}
}
