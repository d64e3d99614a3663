/*
 * Minimal script plugin contract: name, description and an init declaring no checked exception.
 */
package com.welnolio.core.commons.plugins.script;

public interface ScriptPlugin {

	
	public String getPluginName();
	public String getPluginDescription();
	public void init();
}
