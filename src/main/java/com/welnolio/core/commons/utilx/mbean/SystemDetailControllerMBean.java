/*
 * Management bean view of the system's description, location and contact, plus a count of
 * supported services.
 */
package com.welnolio.core.commons.utilx.mbean;

public interface SystemDetailControllerMBean{

	public abstract String getDescription();
	public abstract String getLocation();
	public abstract String getContact();
	public abstract int getSupportedServices();
}
