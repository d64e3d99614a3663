/*
 * Gives a service access to the logger and to the surrounding server context.
 */
package com.welnolio.core.servicex;

import com.welnolio.core.serverx.ServerContext;
import com.welnolio.core.util.logger.ILogger;

/**
 * What the server hands to a service.
 */
public interface ServiceContext {

	public ILogger getLogger();

	public ServerContext getServerContext();
}
