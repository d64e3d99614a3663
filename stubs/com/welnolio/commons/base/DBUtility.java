/*
 * Stub: stands in for the database helpers of the maker's separate commons library, which
 * can't be had.
 */
package com.welnolio.commons.base;

import java.sql.Connection;
import java.sql.SQLException;

public class DBUtility {

	/**
	 * Closes the connection, ignoring a null connection and any error on close.
	 */
	public static void closeQuietly(Connection connection) {
		if (connection == null) {
			return;
		}
		try {
			connection.close();
		} catch (SQLException e) {
			// ignored: the connection is given up either way
		}
	}
}
