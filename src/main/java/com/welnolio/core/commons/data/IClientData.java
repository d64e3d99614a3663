/*
 * Contract exposing client IP, time zone, request expiry and security mode.
 */
package com.welnolio.core.commons.data;

public interface IClientData {
	
	public String getClientIP();
	
	public String getTimeZone();
	
	public String getRequestExpiryTime();
	
	public String getSecurityMode();
}
