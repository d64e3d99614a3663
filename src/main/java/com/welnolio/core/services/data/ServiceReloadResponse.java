/*
 * Serializable holder for the outcome of a reload: a reload flag, a configuration name, a raw list
 * of per-driver results, a plugin reload result and an error message. Each field is set and read
 * only through its plain accessor pair, with no checks, so unset fields stay null or false.
 */
package com.welnolio.core.services.data;

import com.welnolio.core.commons.plugins.data.PluginReloadResponse;

import java.io.Serializable;
import java.util.List;

public class ServiceReloadResponse implements Serializable{
	private static final long serialVersionUID = 1L;
	boolean bReload;
	String configurationName;
	/**
	 * Raw List with no element type, so callers must cast what they read back; the getter returns
	 * the same reference the setter stored.
	 */
	List driverReloadResponse;
	PluginReloadResponse pluginReloadResponse;
	String errorMessage;
	
	public PluginReloadResponse getPluginReloadResponse() {
		return pluginReloadResponse;
	}

	public void setPluginReloadResponse(PluginReloadResponse pluginReloadResponse) {
		this.pluginReloadResponse = pluginReloadResponse;
	}
	
	public boolean isReload() {
		return bReload;
	}

	public void setReload(boolean reload) {
		bReload = reload;
	}

	public String getConfigurationName() {
		return configurationName;
	}

	public void setConfigurationName(String configurationName) {
		this.configurationName = configurationName;
	}

	public List getDriverReloadResponse() {
		return driverReloadResponse;
	}

	public void setDriverReloadResponse(List driverReloadResponse) {
		this.driverReloadResponse = driverReloadResponse;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}	
}
