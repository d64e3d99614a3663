/*
 * Checked exception carrying only a message; no constructor taking a cause.
 */
package com.welnolio.core.commons.util;

public class MalformedNAIException extends Exception {

	private static final long serialVersionUID = 1L;

	public MalformedNAIException(String message) {
		super(message);
	}

}
