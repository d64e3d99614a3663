/*
 * Turns the values of one request into a list of CSV records.
 */
package com.welnolio.core.driverx.cdr;

import com.welnolio.core.driverx.ValueProviderExt;

import java.util.List;

public interface CSVLineBuilder {	
	List<String> getCSVRecords(ValueProviderExt request);

}
