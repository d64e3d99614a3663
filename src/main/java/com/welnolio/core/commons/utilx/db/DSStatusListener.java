/*
 * Callbacks notified when a data source becomes available or unavailable.
 */
package com.welnolio.core.commons.utilx.db;

public interface DSStatusListener{

	public abstract void dsUp();
	public abstract void dsDown();
}
