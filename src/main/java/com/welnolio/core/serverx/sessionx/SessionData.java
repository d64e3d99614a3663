/*
 * Minimal view of a stored session, exposing only its identifier.
 */
package com.welnolio.core.serverx.sessionx;

/**
 * The data of one session, as the session operations store it.
 */
public interface SessionData {

	public String getSessionId();
}
