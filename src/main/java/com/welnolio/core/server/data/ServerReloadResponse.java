/*
 * Serializable so it can travel back to a remote JMX console. Despite the field name,
 * ExampleServer fills errorMessage on success as well.
 */
package com.welnolio.core.server.data;

import java.io.Serializable;

/**
 * What the server answers to a cache or configuration reload; the console prints the message as
 * the status.
 */
public class ServerReloadResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
