package com.welnolio.core.commons.config.core;

import com.welnolio.core.commons.configuration.StoreConfigurationException;

/**
 * Writer is an abstract base class which encapsulates the mechanism to store any configuration class.
 * It takes {@link ConfigurationContext} and {@link Configurable} object as reference 
 * while storing the configuration class as per implementation class's logic.
 * This is also capable of throwing {@link StoreConfigurationException}.
 */
public abstract class Writer {

	
	/**
	 * Writes the configuration to a backend.
	 * 
	 * @param configurationContext
	 * @param configurable
	 * @throws StoreConfigurationException
	 */
	public abstract void write(ConfigurationContext configurationContext, Configurable configurable) throws StoreConfigurationException;
	
}
