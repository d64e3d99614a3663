/*
 * Shared numeric result codes for drivers: zero means success and negative values mean failures.
 */
package com.welnolio.core.commons.util.responsecode;

/**
 * Basic driver result codes.
 */
public class BaseDriverResponseCode {
	
	public static final long SUCCESS = 0L;
	public static final long ERROR = -1L;
	public static final long USER_NOT_FOUND = -2L;
	

}
