/*
 * Same collect-and-read-all transaction as its base, but each class is loaded with
 * Configurable.readFromXML, so one failed read makes beginTransaction discard every result and
 * rethrow.
 */
package com.welnolio.core.commons.conf.transactions;

import com.welnolio.core.commons.conf.Configurable;
import com.welnolio.core.commons.conf.ConfigurationContainer;
import com.welnolio.core.commons.configuration.LoadConfigurationException;

public class AtomicXMLReadTransaction extends AtomicReadTransaction {
	
	public AtomicXMLReadTransaction(ConfigurationContainer container) {
		super(container);
	}
	
	@Override
	protected Configurable read(Class<? extends Configurable> configurationClass, ConfigurationContainer configurationContainer) throws LoadConfigurationException {
		return Configurable.readFromXML(configurationClass, configurationContainer);
	}
}
