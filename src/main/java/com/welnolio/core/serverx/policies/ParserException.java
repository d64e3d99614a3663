/*
 * Checked exception whose message describes why a piece of policy or rule set text could not be
 * parsed.
 */
package com.welnolio.core.serverx.policies;

/**
 * Thrown when a policy or rule set text can not be parsed.
 */
public class ParserException extends Exception {

	private static final long serialVersionUID = 1L;

	public ParserException(String message) {
		super(message);
	}
}
