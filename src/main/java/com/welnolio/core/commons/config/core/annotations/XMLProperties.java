package com.welnolio.core.commons.config.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**Annotation for providing name information
 * of the class. e.g. la.conf etc.
 */

@Target(value= ElementType.TYPE)
@Retention(value=RetentionPolicy.RUNTIME)
public @interface XMLProperties {

	/**
	 * None of the three elements has a default, so each use must supply the name and both
	 * directory arrays.
	 */
	String name();

	String[] schemaDirectories();
	
	String[] configDirectories();
}
