/*
 * Checks that a DBTargetSystemGroup scan revives a dead target whose named DBConnectionManager
 * gives a connection. A target whose data source points at a closed port stays dead. Each
 * DBTargetSystem refers to its manager by name. Those names are shared across the JVM and can be
 * initialized only once, so they differ from the other tests' names. The third target is never
 * marked dead and its name never gets a data source, yet it must stay in the active list.
 */
package com.welnolio.test.system.comm.target.db;

import static org.junit.Assert.assertEquals;

import com.welnolio.core.commons.util.db.DBConnectionManager;
import com.welnolio.core.commons.util.db.datasource.PostgreSQLConnectionDataSource;
import com.welnolio.core.system.comm.target.ITargetSystem;
import com.welnolio.core.system.comm.target.db.DBTargetSystem;
import com.welnolio.core.system.comm.target.db.DBTargetSystemGroup;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class DBTargetSystemGroupTest {

	private static final String URL = System.getProperty("test.postgresql.url", "jdbc:postgresql://127.0.0.1:5432/welnolio_test");
	private static final String USER = System.getProperty("test.postgresql.user", "welnolio");
	private static final String PASSWORD = System.getProperty("test.postgresql.password", "welnolio");

	@Test
	public void scanMarksAReachableDataSourceAliveAndKeepsARefusedOneDead() throws Exception {
		DBConnectionManager.getInstance("scan-up").init(new PostgreSQLConnectionDataSource(URL, USER, PASSWORD));
		// Port 1 is expected to refuse connections, so this manager initializes but cannot
		// connect.
		DBConnectionManager.getInstance("scan-refused").init(new PostgreSQLConnectionDataSource("jdbc:postgresql://127.0.0.1:1/welnolio_test", USER, PASSWORD));
		DBTargetSystem up = new DBTargetSystem("scan-up", new HashMap<Object, Object>());
		DBTargetSystem refused = new DBTargetSystem("scan-refused", new HashMap<Object, Object>());
		DBTargetSystem third = new DBTargetSystem("scan-third", new HashMap<Object, Object>());
		DBTargetSystemGroup group = new DBTargetSystemGroup(Arrays.<ITargetSystem>asList(up, refused, third), 0);
		// Both are marked dead before the scan, so the scan has something to revive and something
		// to leave dead.
		group.markSystemAsDead(up);
		group.markSystemAsDead(refused);

		// Called directly on the test thread, so the assertions see its result with no timing
		// involved.
		group.scanTargetSystems();

		// the revived system takes its configured place, ahead of the one that stayed alive
		assertEquals(Arrays.asList(up, third), group.getActiveTargetSystems());
		// The refused target must be the only system still listed as dead after the scan.
		assertEquals(Arrays.asList(refused), group.getSystemsMarkedAsDead());
	}
}
