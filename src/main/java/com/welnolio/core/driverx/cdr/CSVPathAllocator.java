/*
 * Gives an output path for each request, plus a base path.
 */
package com.welnolio.core.driverx.cdr;

import com.welnolio.core.driverx.ValueProviderExt;

public interface CSVPathAllocator {	
	String getPath(ValueProviderExt request);	
	String getBasePath(); 
}
