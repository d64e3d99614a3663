/*
 * Holds only the DBVendors enum; no connection is made here.
 */
package com.welnolio.core.commons.util.db;

/**
 * Names the database vendors that the data sources serve.
 */
public class DBConnectionFactory {

	public enum DBVendors {
		ORACLE,
		MYSQL,
		POSTGRESQL,
		TIMESTEN
	}
}
