/*
 * Checked exception with a fixed message, raised when no session identifier is free to hand out.
 */
package com.welnolio.core.system.comm;

/**
 * Thrown when a communication handler has no free session identifier left.
 */
public class SessionLimitReachedException extends Exception {

	private static final long serialVersionUID = 1L;

	public SessionLimitReachedException() {
		super("No free session identifier available.");
	}
}
