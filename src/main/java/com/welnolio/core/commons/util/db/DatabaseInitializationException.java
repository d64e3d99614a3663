/*
 * A subclass of DataSourceException, so catching that also catches initialization failures; the
 * cause constructor keeps an SQLException cause's SQLState.
 */
package com.welnolio.core.commons.util.db;

/**
 * Raised when a data source cannot be initialized.
 */
public class DatabaseInitializationException extends DataSourceException {

	private static final long serialVersionUID = 1L;

	public DatabaseInitializationException(String message) {
		super(message);
	}

	public DatabaseInitializationException(Throwable cause) {
		super(cause);
	}
}
