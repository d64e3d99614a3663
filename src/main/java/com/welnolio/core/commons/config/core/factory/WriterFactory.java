package com.welnolio.core.commons.config.core.factory;

import com.welnolio.core.commons.config.core.Writer;

/**
 * This is a factory pattern for Writer
 */

public interface WriterFactory {

	/**
	 * The declared exception is unchecked, so callers are not forced to catch it.
	 */
	public Writer createInstance(Class<? extends Writer> writerClass) throws RuntimeException ;
	
}
