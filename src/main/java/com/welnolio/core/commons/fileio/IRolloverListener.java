/*
 * Listener contract exposing a single no-argument serializeSequencer callback.
 */
package com.welnolio.core.commons.fileio;

public interface IRolloverListener {

	public void serializeSequencer();
}
