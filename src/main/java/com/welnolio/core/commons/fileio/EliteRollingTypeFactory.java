/*
 * Produces a rolling-decision strategy for a rolling-type constant and subscriber ID.
 */
package com.welnolio.core.commons.fileio;

public interface EliteRollingTypeFactory {
	
	public EliteRollingType getEliteRollingType(RollingTypeConstant rollingTypeValue,int subscriberID);

}
