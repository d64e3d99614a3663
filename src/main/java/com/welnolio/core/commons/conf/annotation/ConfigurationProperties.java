/*
 * Runtime annotation on configuration classes; AtomicXMLSerializeTransaction reads name and
 * configDirectories from it to locate each class's XML file.
 */
package com.welnolio.core.commons.conf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigurationProperties {
	
	String name() default "";
	String[] schemaDirectories() default {"", ""};
	/**
	 * Joined under the server home with File.separator, so the default places files in conf then
	 * db.
	 */
	String[] configDirectories() default {"conf", "db"};
	ModeType mode() default ModeType.DB;
	String synchronizeKey() default "BaseImpl";
	String moduleName();
	boolean serializeValidation() default false;

}
