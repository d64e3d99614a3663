/*
 * Two outcomes of the session operations, each carrying the int code that callers compare against:
 * 0 for success and -1 for failure.
 */
package com.welnolio.core.serverx.sessionx;

/**
 * Result of a session operation; the operations return its code.
 */
public enum SessionResultCode {
	SUCCESS(0),
	FAILURE(-1);

	public final int code;

	private SessionResultCode(int code) {
		this.code = code;
	}
}
