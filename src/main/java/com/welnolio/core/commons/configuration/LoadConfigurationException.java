/*
 * A checked exception built from a message, or by wrapping a cause; when only a cause is given,
 * the message becomes the cause's toString().
 */
package com.welnolio.core.commons.configuration;

/**
 * Raised when a configuration can be read neither from its source nor as a default instance.
 */
public class LoadConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public LoadConfigurationException(String message) {
		super(message);
	}

	public LoadConfigurationException(Throwable cause) {
		super(cause);
	}
}
