/*
 * Checks that BaseBLManager commits, rolls back, resets and recovers from a failed commit, using a
 * PostgreSQL table that is recreated before the tests. NameBLManager runs one insert between
 * startTransaction and endTransaction against the "bl-test" target. createTable registers the
 * connection source for that target with DBConnectionManager, so it must run before any manager
 * opens a transaction. Results are read through count, which opens its own connection and so sees
 * only committed rows.
 */
package com.welnolio.test.commons.blManager;

import com.welnolio.core.commons.blManager.BaseBLManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.welnolio.core.commons.util.db.DBConnectionManager;
import com.welnolio.core.commons.util.db.datasource.PostgreSQLConnectionDataSource;
import com.welnolio.core.system.comm.target.db.DBTargetSystem;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

public class BaseBLManagerTest {

	/**
	 * The connection settings come from system properties, with local defaults when they are
	 * unset.
	 */
	private static final String URL = System.getProperty("test.postgresql.url", "jdbc:postgresql://127.0.0.1:5432/welnolio_test");
	private static final String USER = System.getProperty("test.postgresql.user", "welnolio");
	private static final String PASSWORD = System.getProperty("test.postgresql.password", "welnolio");

	/** A module's manager: adds a name in one transaction. */
	private static class NameBLManager extends BaseBLManager {
		NameBLManager() {
			// The target name matches the name passed to DBConnectionManager.getInstance in
			// createTable.
			super(new DBTargetSystem("bl-test", new HashMap<Object, Object>()));
		}

		void addName(String name, boolean rollback) throws Exception {
			startTransaction();
			try {
				PreparedStatement statement = getTransactionContext().prepareStatement("INSERT INTO bl_test_names (name) VALUES (?)");
				statement.setString(1, name);
				statement.executeUpdate();
				getTransactionContext().closePreparedStatement(statement);
				// Marking the transaction rollback-only before endTransaction makes endTransaction
				// undo the insert, so "dropped" counts zero.
				if (rollback) {
					getTransactionContext().setRollbackOnly();
				}
			} finally {
				// endTransaction sits in finally, so it runs even when preparing or executing the
				// insert throws.
				endTransaction();
			}
		}
	}

	@BeforeClass
	public static void createTable() throws Exception {
		try (Connection connection = DriverManager.getConnection(URL, USER, PASSWORD)) {
			// Dropping the table first means rows from an earlier run cannot trip the unique key
			// or skew the counts.
			connection.createStatement().execute("DROP TABLE IF EXISTS bl_test_names");
			// The deferred unique key lets two equal names sit in one open transaction and fails
			// only when that transaction commits.
			connection.createStatement().execute("CREATE TABLE bl_test_names (name VARCHAR(40) UNIQUE DEFERRABLE INITIALLY DEFERRED)");
		}
		DBConnectionManager.getInstance("bl-test").init(new PostgreSQLConnectionDataSource(URL, USER, PASSWORD));
	}

	private static int count(String name) throws Exception {
		try (Connection connection = DriverManager.getConnection(URL, USER, PASSWORD);
				PreparedStatement statement = connection.prepareStatement("SELECT COUNT(*) FROM bl_test_names WHERE name = ?")) {
			statement.setString(1, name);
			ResultSet rs = statement.executeQuery();
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void committedAndRolledBackTransactions() throws Exception {
		NameBLManager manager = new NameBLManager();
		manager.addName("kept", false);
		manager.addName("dropped", true);
		assertEquals(1, count("kept"));
		assertEquals(0, count("dropped"));

		manager.startTransaction();
		PreparedStatement statement = manager.getTransactionContext().prepareStatement("INSERT INTO bl_test_names (name) VALUES (?)");
		statement.setString(1, "reset");
		statement.executeUpdate();
		// resetTransaction runs while the insert is still uncommitted, and the zero count shows
		// the row was discarded.
		manager.resetTransaction();
		assertEquals(0, count("reset"));
	}

	@Test
	public void failedCommitEndsTheTransaction() throws Exception {
		NameBLManager manager = new NameBLManager();
		manager.startTransaction();
		// the unique key is checked at commit, so the second "twice" fails there
		manager.getTransactionContext().createStatement().executeUpdate("INSERT INTO bl_test_names (name) VALUES ('twice')");
		try {
			manager.addName("twice", false);
			fail("the commit must fail");
		} catch (SQLException expected) {
		}
		// After the failed commit the manager reports no open transaction, and the next addName
		// starts and commits a fresh one.
		assertFalse(manager.isTransectionStarted());
		manager.addName("after", false);
		assertEquals(1, count("after"));
	}
}
