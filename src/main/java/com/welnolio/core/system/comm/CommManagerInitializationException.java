/*
 * Checked exception thrown when a communication manager fails to initialize.
 */
package com.welnolio.core.system.comm;

public class CommManagerInitializationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The no-argument form supplies a fixed generic message.
	 */
	public CommManagerInitializationException() {
		super("Error during initialization of communication manager.");
	}

	public CommManagerInitializationException(String message) {
		super(message);
	}

	public CommManagerInitializationException(String message, Throwable cause) {
		super(message, cause);
	}

	public CommManagerInitializationException(Throwable cause) {
		super(cause);
	}
}
