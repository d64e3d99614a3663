/*
 * Checked exception whose message explains why a command rejected a registration.
 */
package com.welnolio.core.util.cli.cmd;

/**
 * Thrown when a command refuses something offered for registration.
 */
public class RegistrationFailedException extends Exception {

	private static final long serialVersionUID = 1L;

	public RegistrationFailedException(String message) {
		super(message);
	}
}
