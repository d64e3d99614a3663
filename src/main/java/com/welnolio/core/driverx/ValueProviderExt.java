/*
 * Supplies one string value or several by key; lookups may throw.
 */
package com.welnolio.core.driverx;

import java.util.List;

public interface ValueProviderExt {
	
	String getStringValue(String key) throws Exception;
	
	List<String> getStringValues(String key) throws Exception;

}
