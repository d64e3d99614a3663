/*
 * A checked exception built from a message alone or from a message together with the underlying
 * cause.
 */
package com.welnolio.core.commons;

/**
 * Raised when a component cannot be initialized.
 */
public class InitializationFailedException extends Exception {

	private static final long serialVersionUID = 1L;

	public InitializationFailedException(String message) {
		super(message);
	}

	public InitializationFailedException(String message, Throwable cause) {
		super(message, cause);
	}
}
