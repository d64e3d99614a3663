/*
 * Factory for a CSV line builder and a path allocator tied to a given time zone.
 */
package com.welnolio.core.driverx.cdr;

public interface CSVBuilder {
	CSVLineBuilder buildLineBuilder() throws Exception;
	CSVPathAllocator buildPathAllocator(String timeZoneID) throws Exception;	
}
