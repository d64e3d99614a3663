/*
 * Checked exception that wraps the cause of a failed console JMX call, together with a message
 * describing the call.
 */
package com.welnolio.core.util.cli;

/**
 * Thrown by a console command when its JMX call to the server fails: no connection, unknown
 * object name or operation, or an error raised by the operation itself.
 */
public class JMXException extends Exception {
	private static final long serialVersionUID = 1L;

	public JMXException(String message, Throwable cause) {
		super(message, cause);
	}
}
