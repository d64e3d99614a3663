/*
 * Uses the base all-or-nothing read loop but loads each added class through
 * Configurable.readFromDB instead of Configurable.read.
 */
package com.welnolio.core.commons.conf.transactions;

import com.welnolio.core.commons.conf.Configurable;
import com.welnolio.core.commons.conf.ConfigurationContainer;
import com.welnolio.core.commons.configuration.LoadConfigurationException;

/**
 * 
 * AtomicDBReadTransaction is special purpose class to make StartupConfiguration as a single atomic transaction.
 * 
 *
 */
public class AtomicDBReadTransaction extends AtomicReadTransaction {
	
	public AtomicDBReadTransaction(ConfigurationContainer container) {
		super(container);
	}
	
	/**
	 * Called once per added class by beginTransaction; a LoadConfigurationException thrown here
	 * makes the base discard the whole map and rethrow.
	 */
	@Override
	protected Configurable read(Class<? extends Configurable> configurationClass, ConfigurationContainer configurationContainer) throws LoadConfigurationException {
		return Configurable.readFromDB(configurationClass, configurationContainer);
	}

}
