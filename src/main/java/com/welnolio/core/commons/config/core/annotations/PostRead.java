package com.welnolio.core.commons.config.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Any method marked with PostRead annotation can be used for executing any business logic 
 * before completion of read operation but after completion of  
 * reading from file or from RDBMS table.
 */
@Target(ElementType.METHOD)
@Retention(value=RetentionPolicy.RUNTIME)
public @interface PostRead {

}
