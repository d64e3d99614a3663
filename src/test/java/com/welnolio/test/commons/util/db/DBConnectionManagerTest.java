/*
 * Checks how DBConnectionManager handles data sources by name. A name initialized with a
 * PostgreSQL data source hands out working connections and can be re-initialized, but it refuses a
 * second init. A name never given a data source raises exceptions instead of returning null.
 * Instances are shared by name across the whole JVM, so each test uses its own names to stay
 * independent of run order.
 */
package com.welnolio.test.commons.util.db;

import com.welnolio.core.commons.util.db.DBConnectionManager;
import com.welnolio.core.commons.util.db.DBManagerAlreadyInitializedException;
import com.welnolio.core.commons.util.db.DataSourceException;
import com.welnolio.core.commons.util.db.DatabaseInitializationException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.welnolio.core.commons.util.db.datasource.PostgreSQLConnectionDataSource;

import java.sql.Connection;

import org.junit.Test;

public class DBConnectionManagerTest {

	@Test
	public void connectionByDataSourceNameAndReInit() throws Exception {
		DBConnectionManager manager = DBConnectionManager.getInstance("manager-test");
		manager.init(new PostgreSQLConnectionDataSource(DataSourcesTest.PG_URL, DataSourcesTest.PG_USER, DataSourcesTest.PG_PASSWORD));
		// The connection is fetched through a fresh getInstance call with the same name, so the
		// test also requires that getInstance returns the manager initialized above.
		try (Connection connection = DBConnectionManager.getInstance("manager-test").getConnection()) {
			assertEquals(1, DataSourcesTest.selectOne(connection));
		}
		manager.reInit();
		try {
			// This init is expected to fail even after reInit and with a different data source,
			// because the name already has one bound.
			manager.init(new PostgreSQLConnectionDataSource(DataSourcesTest.PG_URL));
			fail("a name takes one data source");
		} catch (DBManagerAlreadyInitializedException expected) {
		}
	}

	@Test
	public void noConnectionIsRaisedAndNotReturnedAsNull() throws Exception {
		try {
			DBConnectionManager.getInstance("manager-unknown").getConnection();
			fail("a name without a data source gives no connection");
		} catch (DataSourceException expected) {
		}
		try {
			DBConnectionManager.getInstance("manager-unknown").reInit();
			fail("a name without a data source cannot be re-initialized");
		} catch (DatabaseInitializationException expected) {
		}
	}
}
