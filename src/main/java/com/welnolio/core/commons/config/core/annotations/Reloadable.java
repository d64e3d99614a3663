/*
 * Runtime-retained marker for methods or types, carrying a required type() value that code can
 * fetch by reflection.
 */
package com.welnolio.core.commons.config.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.METHOD,ElementType.TYPE})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface Reloadable {

		Class<?> type();
}
