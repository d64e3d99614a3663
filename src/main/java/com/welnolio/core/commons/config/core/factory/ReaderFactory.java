package com.welnolio.core.commons.config.core.factory;

import com.welnolio.core.commons.config.core.Reader;

/**
 * This is a factory pattern for Reader
 */
public interface ReaderFactory {

	/**
	 * The declared exception is unchecked, so callers are not forced to catch it.
	 */
	public Reader createInstance(Class<? extends Reader> readerClass) throws RuntimeException ;
	
}
