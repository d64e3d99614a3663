package com.welnolio.core.commons.config.core;

/**
 * Marker interface for user defined configuration classes.
 */
public interface UserDefined {

	
}
