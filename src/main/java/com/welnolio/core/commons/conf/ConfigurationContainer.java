/*
 * Gives configuration code a logger, keyed parameters and the server home directory.
 */
package com.welnolio.core.commons.conf;

import com.welnolio.core.util.logger.ILogger;

public interface ConfigurationContainer { 

	public ILogger logger();
	public Object getParameter(Object key);
	public String getServerHome();
	
}
