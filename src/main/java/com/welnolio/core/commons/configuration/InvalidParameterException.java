/*
 * Checked exception for invalid parameters, built with no message or with a caller-supplied
 * message.
 */
package com.welnolio.core.commons.configuration;

public class InvalidParameterException extends Exception {

	private static final long serialVersionUID = -857968536935667808L;
	
	public InvalidParameterException() {
		super();
	}

	public InvalidParameterException(String msg) {
		super(msg);
	}

}
