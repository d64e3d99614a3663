/*
 * Plugin contract whose init may throw InitializationFailedException, and whose context exposes
 * server context and per-path configuration.
 */
package com.welnolio.core.commons.plugins;

import com.welnolio.core.commons.InitializationFailedException;

public interface Plugin {
	public void init()throws InitializationFailedException;
	public String getPluginName();
	public String getPluginClass();
	public String getDescription();
	public PluginContext getPluginContext();
}
