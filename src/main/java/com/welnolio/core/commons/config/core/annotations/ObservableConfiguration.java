/*
 * Runtime-retained annotation for fields or methods that names the Configurable type to bind, with
 * conditional off and required on unless set otherwise.
 */
package com.welnolio.core.commons.config.core.annotations;

import com.welnolio.core.commons.config.core.Configurable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ObservableConfiguration {
	
	Class<? extends Configurable> type();

	public boolean conditional() default false;

	public boolean required() default true;
}
