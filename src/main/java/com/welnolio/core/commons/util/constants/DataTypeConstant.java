/*
 * Assigns byte codes 1 to 5 to char, short, integer, timestamp and string data types.
 */
package com.welnolio.core.commons.util.constants;

public class DataTypeConstant {
	public static byte CHAR_DATA_TYPE          = 1; 
	public static byte SHORT_DATA_TYPE         = 2; 
	public static byte INTEGER_DATA_TYPE       = 3; 
	public static byte TIME_STAMP_DATA_TYPE    = 4; 
	public static byte STRING_DATA_TYPE		   = 5;
}
