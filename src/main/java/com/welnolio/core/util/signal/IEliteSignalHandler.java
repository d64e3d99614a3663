/*
 * Declares a signal handler contract: an action to run and a name.
 */
package com.welnolio.core.util.signal;

public interface IEliteSignalHandler {

	void handle();
	
	String getName();
}
