/*
 * Evaluates an expression against a ValueProviderExt, giving one value or several.
 */
package com.welnolio.core.driverx;

import java.util.List;

public interface ValueExpression {	
	String getValue(ValueProviderExt request);
	List<String> getValues(ValueProviderExt request);
}
