/*
 * Because this is a subtype of InitializationFailedException, code that catches the general
 * failure also catches driver failures; it takes only a message.
 */
package com.welnolio.core.commons.drivers;

import com.welnolio.core.commons.InitializationFailedException;

/**
 * Raised when a driver cannot be initialized.
 */
public class DriverInitializationFailedException extends InitializationFailedException {

	private static final long serialVersionUID = 1L;

	public DriverInitializationFailedException(String message) {
		super(message);
	}
}
