/*
 * Contract for a sequence generator with start and end values and a prefix and suffix; it must be
 * initialized before use and can be cloned.
 */
package com.welnolio.core.commons.util.sequencer;

import com.welnolio.core.commons.InitializationFailedException;

public interface ISequencer extends Cloneable{
	
	void init() throws InitializationFailedException;
	String getNextSequence();
	String getSequence();
	void increment();
	
	String getPrefix();
	String getSuffix();
	boolean isInitialized();
	String getStartSequence();
	String getEndSequence();
	
	public Object clone() throws CloneNotSupportedException;
}
