package com.welnolio.core.commons.plugins;

/**
 *  This is marker interface used for configuration that
 *  is provided to the plugin
 *  
 */
public interface PluginConfiguration {
	
}
