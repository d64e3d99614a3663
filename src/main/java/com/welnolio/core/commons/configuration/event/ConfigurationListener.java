/*
 * Callback invoked with a ConfigurationEvent once a configuration has been reloaded.
 */
package com.welnolio.core.commons.configuration.event;

import java.util.EventListener;

public interface ConfigurationListener extends EventListener {
	
	public void configurationReloaded(ConfigurationEvent configurationEvent);

}
