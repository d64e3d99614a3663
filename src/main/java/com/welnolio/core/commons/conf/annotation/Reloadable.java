/*
 * Runtime annotation allowed on methods and types; it carries one required class value, type, with
 * no default.
 */
package com.welnolio.core.commons.conf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface Reloadable {
	Class<?> type();
	
}
