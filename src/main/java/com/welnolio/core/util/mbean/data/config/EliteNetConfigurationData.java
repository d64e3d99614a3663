/*
 * Serializable carrier that pairs a key string with a configuration file's raw bytes, for transfer
 * between servers; both fields start null and are set through plain setters.
 */
package com.welnolio.core.util.mbean.data.config;

import java.io.Serializable;

/**
 * A configuration file's bytes with the synchronize key of its class, as carried from one
 * server to another.
 */
public class EliteNetConfigurationData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String netConfigurationKey;
	private byte[] netConfigurationData;

	public String getNetConfigurationKey() {
		return netConfigurationKey;
	}

	public void setNetConfigurationKey(String netConfigurationKey) {
		this.netConfigurationKey = netConfigurationKey;
	}

	public byte[] getNetConfigurationData() {
		return netConfigurationData;
	}

	/**
	 * Keeps the array itself, so later changes the caller makes to it show through
	 * getNetConfigurationData.
	 */
	public void setNetConfigurationData(byte[] netConfigurationData) {
		this.netConfigurationData = netConfigurationData;
	}
}
