/*
 * A checked SQLException subtype, built either from a message or by wrapping a cause.
 */
package com.welnolio.core.commons.util.db;

import java.sql.SQLException;

/**
 * Raised when a data source cannot give a connection.
 */
public class DataSourceException extends SQLException {

	private static final long serialVersionUID = 1L;

	public DataSourceException(String message) {
		super(message);
	}

	public DataSourceException(Throwable cause) {
		// The message comes from cause.getMessage(), so the cause must not be null; the SQLState
		// is copied only when the cause is an SQLException.
		super(cause.getMessage(), cause instanceof SQLException ? ((SQLException) cause).getSQLState() : null, cause);
	}
}
