/*
 * Supplies the server instance id, name and home directory that EliteSSLContext uses to name its
 * keystore and resolve relative paths.
 */
package com.welnolio.core.commons.tls;

/**
 * @Deprecated
 * Interface implemented by application to provide general application 
 * attributes to generate ssl context
 */
@Deprecated
public interface EliteSSLContextProvider {
	
	String getServerInstanceId();
	String getServerInstanceName();
	String getServerHome();
}
