/*
 * A checked exception with only the implicit default constructor, so it carries no message or
 * cause.
 */
package com.welnolio.core.commons.configuration;

/**
 * Raised when a configuration file synchronized from another server cannot be updated.
 */
public class UpdateConfigurationFailedException extends Exception {

	private static final long serialVersionUID = 1L;

}
