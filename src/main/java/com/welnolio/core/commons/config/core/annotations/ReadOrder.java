package com.welnolio.core.commons.config.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is used to specify order of reading or writing variable fields.
 * Expecting order as variable name list. 
 */

@Target(value= ElementType.TYPE)
@Retention(value=RetentionPolicy.RUNTIME)
public @interface ReadOrder {

	/**
	 * Field names in read or write order; there is no default, so every use must supply it.
	 */
	String[] order();
			
}
