package com.welnolio.core.commons.utilx.mbean;

/**
 * Subclasses must supply the control name returned by getName.
 */
public abstract class BaseMBeanController{
	// Control Name of the MBean Controller
	public abstract String getName();
}
