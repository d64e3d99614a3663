/*
 * Exercises the PostgreSQL, MySQL and TimesTen data source classes against live servers, whose
 * URLs and credentials come from system properties with local fallbacks. Each test builds its own
 * data source, borrows a connection, proves it works with selectOne, and reads the pool figures
 * where the class exposes them. A closed port is used to check failure: getConnection gives null,
 * getDSConnection throws, and isDBDownSQLException tells an unreachable server from a refused
 * login. The package-private constants are reused by DBConnectionManagerTest.
 */
package com.welnolio.test.commons.util.db;

import com.welnolio.core.commons.util.db.DataSourceException;
import com.welnolio.core.commons.util.db.DatabaseInitializationException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welnolio.core.commons.util.db.datasource.MySQLConnectionDataSource;
import com.welnolio.core.commons.util.db.datasource.PostgreSQLConnectionDataSource;
import com.welnolio.core.commons.util.db.datasource.TimesTenConnectionDataSource;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

/**
 * Pooled connections from the data sources, on the PostgreSQL and MariaDB servers that .ci/run starts.
 */
public class DataSourcesTest {

	/**
	 * Each value can be overridden with -Dtest.postgresql.url, -Dtest.postgresql.user or
	 * -Dtest.postgresql.password; otherwise the local default applies.
	 */
	static final String PG_URL = System.getProperty("test.postgresql.url", "jdbc:postgresql://127.0.0.1:5432/welnolio_test");
	static final String PG_USER = System.getProperty("test.postgresql.user", "welnolio");
	static final String PG_PASSWORD = System.getProperty("test.postgresql.password", "welnolio");
	/**
	 * Port 1 is expected to have no listener, so any connection attempt fails the same way as with
	 * a server that is down.
	 */
	static final String PG_CLOSED_PORT_URL = "jdbc:postgresql://127.0.0.1:1/welnolio_test";
	static final String MYSQL_URL = System.getProperty("test.mysql.url", "jdbc:mysql://127.0.0.1:3306/welnolio_test");
	static final String MYSQL_USER = System.getProperty("test.mysql.user", "welnolio");
	static final String MYSQL_PASSWORD = System.getProperty("test.mysql.password", "welnolio");

	/**
	 * Runs SELECT 1 and returns the first column of the first row, so a working connection gives
	 * 1; callers compare against that value.
	 */
	static int selectOne(Connection connection) throws SQLException {
		try (ResultSet rs = connection.createStatement().executeQuery("SELECT 1")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void postgreSQLPoolGivesConnectionsAndFigures() throws Exception {
		// Before any connection is borrowed, the test requires -1 available connections. After the
		// first borrow, it requires 3 available and a pool size of 3, matching the 3 passed here.
		PostgreSQLConnectionDataSource dataSource = new PostgreSQLConnectionDataSource(PG_URL, PG_USER, PG_PASSWORD, 1, 3, true, null, "pg-pool");
		assertEquals(-1, dataSource.getNumberOfAvailableConnections());
		try (Connection connection = dataSource.getConnection()) {
			assertEquals(1, selectOne(connection));
		}
		assertEquals(1, dataSource.getNumberOfActiveConnections());
		assertEquals(3, dataSource.getNumberOfAvailableConnections());
		assertEquals(3, dataSource.getPoolSize());
	}

	@Test
	public void postgreSQLConnectsToThePortOfItsURL() throws Exception {
		// For the same closed port, getConnection is expected to return null rather than throw,
		// while getDSConnection throws, as the next test checks.
		assertNull(new PostgreSQLConnectionDataSource(PG_CLOSED_PORT_URL, PG_USER, PG_PASSWORD).getConnection());
		// no port: the default one, where .ci/run starts the server
		try (Connection connection = new PostgreSQLConnectionDataSource("jdbc:postgresql://127.0.0.1/welnolio_test", PG_USER, PG_PASSWORD).getConnection()) {
			assertEquals(1, selectOne(connection));
		}
		try {
			new PostgreSQLConnectionDataSource("welnolio_test", PG_USER, PG_PASSWORD).getDSConnection();
			fail("a URL that init cannot read must be raised");
		} catch (DatabaseInitializationException expected) {
		}
	}

	@Test
	public void postgreSQLDownIsTellableFromARefusedLogin() throws Exception {
		PostgreSQLConnectionDataSource down = new PostgreSQLConnectionDataSource(PG_CLOSED_PORT_URL, PG_USER, PG_PASSWORD);
		try {
			down.getDSConnection();
			fail("a closed port must be raised");
		} catch (DataSourceException e) {
			// Same exception type as a refused login below; only isDBDownSQLException separates
			// the two cases, giving true for the closed port.
			assertTrue(down.isDBDownSQLException(e));
		}
		PostgreSQLConnectionDataSource refused = new PostgreSQLConnectionDataSource(PG_URL, PG_USER, "wrong password");
		try {
			refused.getDSConnection();
			fail("a refused login must be raised");
		} catch (DataSourceException e) {
			// A wrong password reaches a running server, so the exception must not be classed as
			// the database being down.
			assertFalse(refused.isDBDownSQLException(e));
		}
	}

	@Test
	public void mySQLPoolOnMariaDBCountsBorrowedConnections() throws Exception {
		// Here the figure passed is 2, and the test expects 2 available connections while one is
		// borrowed.
		MySQLConnectionDataSource dataSource = new MySQLConnectionDataSource(MYSQL_URL, MYSQL_USER, MYSQL_PASSWORD, 1, 2, true, null, "mysql-pool");
		Connection connection = dataSource.getConnection();
		assertNotNull(connection);
		assertEquals(1, selectOne(connection));
		assertEquals(1, dataSource.getNumberOfActiveConnections());
		assertEquals(2, dataSource.getNumberOfAvailableConnections());
		// Closing the borrowed connection must drop the active count from 1 to 0; the data source
		// itself is closed afterwards.
		connection.close();
		assertEquals(0, dataSource.getNumberOfActiveConnections());
		dataSource.close();
	}

	@Test
	public void timesTenDataSourceConnectsThroughItsDriver() throws Exception {
		// The TimesTen data source is given the PostgreSQL server's URL and credentials. It passes
		// only if the class hands them to a driver able to open that URL.
		TimesTenConnectionDataSource dataSource = new TimesTenConnectionDataSource(PG_URL, PG_USER, PG_PASSWORD);
		try (Connection connection = dataSource.getConnection()) {
			assertEquals(1, selectOne(connection));
		}
	}
}
