/*
 * Gives plugins the server context and looks up configuration by plugin path.
 */
package com.welnolio.core.commons.plugins;

import com.welnolio.core.serverx.ServerContext;

public interface PluginContext {

	public ServerContext getServerContext();
	
	public PluginConfiguration getPluginConfiguration(String pluginPath);
}
