/*
 * A checked exception with the three usual constructors; when only a cause is given, the message
 * becomes the cause's toString().
 */
package com.welnolio.core.commons.drivers;

/**
 * Raised when a driver fails to process a request.
 */
public class DriverProcessFailedException extends Exception {

	private static final long serialVersionUID = 1L;

	public DriverProcessFailedException(String message) {
		super(message);
	}

	public DriverProcessFailedException(String message, Throwable cause) {
		super(message, cause);
	}

	public DriverProcessFailedException(Throwable cause) {
		super(cause);
	}
}
