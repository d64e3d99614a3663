package com.welnolio.core.commons.config.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**Annotation to mark the field as configurable field i.e. this field
 * is going to help providing value for configuration
 */

@Target(value= {ElementType.FIELD,ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface Configuration {

	// Defaults to true, so a marked field or method is required unless stated otherwise.
	public boolean required() default true;
		
	// Defaults to false when omitted.
	boolean conditional() default false;
		

}
