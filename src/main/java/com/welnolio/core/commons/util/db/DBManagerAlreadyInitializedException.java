/*
 * Checked exception for a database manager that is initialized a second time, built from a
 * message, a cause or both.
 */
package com.welnolio.core.commons.util.db;

/**
 * Raises when DBManager already initialized.
 */
public class DBManagerAlreadyInitializedException extends Exception {
	
	
	private static final long serialVersionUID = 1L;

	public DBManagerAlreadyInitializedException(String msg) {
		super(msg);
	}
	
	public DBManagerAlreadyInitializedException(Throwable cause) {
		super(cause);
	}

	public DBManagerAlreadyInitializedException(String message, Throwable cause) {
		super(message, cause);
	}
}
