/*
 * Event that carries the key of a reloaded configuration; the same string is passed to EventObject
 * as the source, so getSource returns the key too.
 */
package com.welnolio.core.commons.configuration.event;

import java.util.EventObject;

public class ConfigurationEvent extends EventObject {
	private static final long serialVersionUID = 1L;
	private String configurationKey;

	public ConfigurationEvent(String configurationKey) {
		super(configurationKey);
		this.configurationKey = configurationKey;
	}
	
	public String getConfigurationKey() {
		return configurationKey;
	}

}
