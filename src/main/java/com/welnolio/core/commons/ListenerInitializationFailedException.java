package com.welnolio.core.commons;

/**
 * Base module.ListenerInitializationFailedException<br><br>
 * <div>
 *		This Exception will be occured when Initialization of Listeners are failed.
 *   </div>
 */
public class ListenerInitializationFailedException extends Exception{

	/**
	 * Keep this value fixed so serialized instances stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Checked exception; the no-argument form always carries the message "Failed Listener
	 * Initialization.".
	 */
	public ListenerInitializationFailedException(){
		super("Failed Listener Initialization.");
	}

	public ListenerInitializationFailedException(String message){
		super(message);
	}

	/**
	 * Creates a new <code>ListenerInitializationFailedException</code> signaling
	 * a throwable with a detailed message
	 *
	 * @param message cause for exception
	 * @param cause   the Throwable that triggered this exception
	 */
	public ListenerInitializationFailedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Creates a new <code>ListenerInitializationFailedException</code> signaling a throwable
	 *
	 * @param cause the Throwable that triggered this exception
	 */
	public ListenerInitializationFailedException(Throwable cause) {
		// With a non-null cause the message becomes cause.toString().
		super(cause);
	}
}
