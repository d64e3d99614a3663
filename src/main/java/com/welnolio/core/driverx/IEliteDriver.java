/*
 * Driver contract extending ESCommunicator; its init throws driver initialization failures, and it
 * adds a numeric driver type.
 */
package com.welnolio.core.driverx;

import com.welnolio.core.commons.drivers.DriverInitializationFailedException;
import com.welnolio.core.systemx.esix.ESCommunicator;

public interface IEliteDriver extends ESCommunicator {
	
	@Override
	public void init() throws DriverInitializationFailedException;

	@Override
	public String getName();
	
	public int getType();

	@Override
	public String getTypeName();
	
}
