package com.welnolio.core.commons.config.core;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Configurable is an abstract base class of configuration classes.
 * It stores {@link ConfigurationContext} in a member variable.
 */
@XmlTransient
public abstract class Configurable {

	private ConfigurationContext configurationContext;
	
	protected ConfigurationContext getConfigurationContext() {
		// Returns null until a context has been set.
		return configurationContext;
	}
	
	/**
	 * Package-private, so only classes in this package can attach the context.
	 */
	void setConfigurationContext(ConfigurationContext configurationContext){
		this.configurationContext = configurationContext;
	}
}
