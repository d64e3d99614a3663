/*
 * Empty marker interface declaring no methods.
 */
package com.welnolio.core.commons.util;

public interface IEnum {	
	}
