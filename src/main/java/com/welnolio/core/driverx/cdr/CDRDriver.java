/*
 * Generic driver contract that handles requests of type T and signals processing failures; it also
 * exposes an instance id, a numeric type and a name.
 */
package com.welnolio.core.driverx.cdr;

import com.welnolio.core.commons.drivers.DriverInitializationFailedException;
import com.welnolio.core.commons.drivers.DriverProcessFailedException;
import com.welnolio.core.systemx.esix.ESCommunicator;

public interface CDRDriver<T> extends ESCommunicator{
	@Override
	void init() throws DriverInitializationFailedException;
	void handleRequest(T request) throws DriverProcessFailedException;
	
	long getDriverInstanceId();
	int getDriverType();
	
	String getDriverName();
	
}
