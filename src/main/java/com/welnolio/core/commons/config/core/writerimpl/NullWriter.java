/*
 * Writer whose write does nothing with its arguments, so any configuration routed to it is not
 * persisted.
 */
package com.welnolio.core.commons.config.core.writerimpl;

import com.welnolio.core.commons.config.core.Configurable;
import com.welnolio.core.commons.config.core.ConfigurationContext;
import com.welnolio.core.commons.config.core.Writer;
import com.welnolio.core.commons.configuration.StoreConfigurationException;

/**
 * Writer that stores nothing.
 */
public class NullWriter extends Writer {

	/**
	 * Never throws StoreConfigurationException despite the declared clause.
	 */
	@Override
	public void write(ConfigurationContext configurationContext,Configurable configurable) throws StoreConfigurationException {

	}

}
