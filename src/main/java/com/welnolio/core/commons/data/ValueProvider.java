package com.welnolio.core.commons.data;

/**
 * Only one abstract method, so a lambda or method reference can implement it.
 */
public interface ValueProvider {
	
	/**
	 * Retrieves the string value for the given key.
	 */
	public String getStringValue(String key); 
	
}
