/*
 * A serializable class with no fields; only the fixed serialVersionUID is declared.
 */
package com.welnolio.core.commons.plugins.data;

import java.io.Serializable;

/**
 * Result of reloading the plugins, carried in a ServiceReloadResponse.
 */
public class PluginReloadResponse implements Serializable {
	private static final long serialVersionUID = 1L;
}
