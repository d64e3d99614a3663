/*
 * Holds active and inactive status ID codes and a query timeout of 10 seconds.
 */
package com.welnolio.core.commons.util.constants;

public class BaseConfConstant {
	
	static public final String	ACTIVE_STATUS_ID	= "CST01",				// Don't change this number
								INACTIVE_STATUS_ID	= "CST02";
	
	static public final int		QUERY_TIMEOUT_SEC	= 10;
	

}
