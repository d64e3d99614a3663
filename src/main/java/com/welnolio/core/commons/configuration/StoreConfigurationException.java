/*
 * A checked exception with no message of its own; the cause constructor keeps the underlying write
 * error.
 */
package com.welnolio.core.commons.configuration;

/**
 * Raised when a configuration cannot be written to its file.
 */
public class StoreConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public StoreConfigurationException() {
		super();
	}

	public StoreConfigurationException(Throwable cause) {
		super(cause);
	}
}
