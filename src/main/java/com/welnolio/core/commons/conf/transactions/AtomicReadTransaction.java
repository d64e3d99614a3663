/*
 * Collects configuration classes, then reads them in insertion order into one map keyed by class,
 * so a caller gets either every configuration or an exception. Subclasses choose the source by
 * overriding read; the base version delegates to Configurable.read.
 */
package com.welnolio.core.commons.conf.transactions;

import com.welnolio.core.commons.conf.Configurable;
import com.welnolio.core.commons.conf.ConfigurationContainer;
import com.welnolio.core.commons.configuration.LoadConfigurationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtomicReadTransaction {

	private List<Class<? extends Configurable>> configList = new ArrayList<Class<? extends Configurable>>();

	private ConfigurationContainer configurationContainer;
	
	private Map<Class<? extends Configurable>, Configurable> configMap;
	
	public AtomicReadTransaction(ConfigurationContainer container) {
		this.configurationContainer = container; 
	}

	/**
	 * Returns this so calls chain; a class added twice is read twice, and the later result
	 * replaces the earlier one in the map.
	 */
	public AtomicReadTransaction add(Class<? extends Configurable> configurationClass) {
		configList.add(configurationClass);
		return this;
	}
	
	public Map<Class<? extends Configurable>, Configurable> beginTransaction() throws LoadConfigurationException {

		try { 
			configMap = new HashMap<Class<? extends Configurable>, Configurable>();
			
			// Any LoadConfigurationException stops the loop, so later classes are never read; the
			// catch then replaces configMap with an empty map and rethrows, so partial results are
			// not returned.
			for (Class<? extends Configurable> configurableClass : configList) {
				configMap.put(configurableClass, read(configurableClass, configurationContainer));
			}
		}catch (LoadConfigurationException ex) { 
			rollbackTransaction();
			throw ex; 
		} 
		return configMap;
	}

	private void rollbackTransaction() {
		configMap = new HashMap<Class<? extends Configurable>, Configurable>(0);
	}
	
	protected Configurable read(Class<? extends Configurable> configurationClass, ConfigurationContainer configurationContainer) throws LoadConfigurationException {
		return Configurable.read(configurationClass, configurationContainer);
	}
	

}
