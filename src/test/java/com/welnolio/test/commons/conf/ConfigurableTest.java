/*
 * Exercises Configurable's XML and database read paths, as well as reload, writing, atomic
 * multi-file writes and sync export and import. Each test gets a fresh temporary server home. The
 * anonymous ConfigurationContainer built by container supplies that home, a logger and, under the
 * CONNECTION key, the connection held in the connection field. writeConfig puts XML files at the
 * path configFile computes, which is where the tests expect Configurable to read and write.
 * TestConf is the XML configuration, and TestDBConf reuses its fields while reading from a
 * temporary PostgreSQL table.
 */
package com.welnolio.test.commons.conf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welnolio.core.commons.conf.Configurable;
import com.welnolio.core.commons.conf.ConfigurationContainer;
import com.welnolio.core.commons.conf.annotation.ConfigurationProperties;
import com.welnolio.core.commons.conf.annotation.ModeType;
import com.welnolio.core.commons.conf.annotation.Reloadable;
import com.welnolio.core.commons.configuration.StoreConfigurationException;
import com.welnolio.core.util.logger.DefaultLogger;
import com.welnolio.core.util.logger.ILogger;
import com.welnolio.core.util.mbean.data.config.EliteNetConfigurationData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurableTest {

	/**
	 * This is the key under which container hands readFromDB the test's JDBC connection.
	 */
	private static final String CONNECTION = "CONNECTION";

	@XmlRootElement(name = "test-conf")
	@XmlType(propOrder = {"name", "timeout"})
	@ConfigurationProperties(name = "test-conf", moduleName = "TEST-CONF", mode = ModeType.XML, synchronizeKey = "TEST")
	public static class TestConf extends Configurable {
		// These initializers are the defaults the tests see when no file exists: name "default"
		// and timeout 10.
		private String name = "default";
		private int timeout = 10;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }

		// Only timeout is marked reloadable, which is why reloadCopiesOnlyReloadableValues sees
		// the new timeout but keeps the old name.
		@Reloadable(type = Integer.class)
		public int getTimeout() { return timeout; }
		public void setTimeout(int timeout) { this.timeout = timeout; }

		@Override
		public void readFromDB() throws SQLException {
			// The connection comes from the container parameter, so it is null or closed whenever
			// the test has none open, and the query then fails.
			Connection connection = (Connection) getParameter(CONNECTION);
			try (Statement statement = connection.createStatement();
					ResultSet resultSet = statement.executeQuery("SELECT name, timeout FROM conf_test")) {
				// Only the first row is used, and an empty table leaves the current values
				// untouched.
				if (resultSet.next()) {
					name = resultSet.getString(1);
					timeout = resultSet.getInt(2);
				}
			}
		}

		@Override
		public void doProcessing() {
		}
	}

	@XmlRootElement(name = "test-db-conf")
	@ConfigurationProperties(name = "test-db-conf", moduleName = "TEST-DB-CONF")
	public static class TestDBConf extends TestConf {
		@Override
		protected void reloadFromDB() {
			// reloadFromDB declares no SQLException, so a failed query is rethrown wrapped in
			// IllegalStateException.
			try {
				readFromDB();
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Only readsAndReloadsFromTheDatabaseAndFallsBackToXML sets this field; the other tests leave
	 * it null, so container returns null for CONNECTION.
	 */
	private Connection connection;

	private ConfigurationContainer container(File home) {
		return new ConfigurationContainer() {
			private final ILogger logger = new DefaultLogger();
			public ILogger logger() { return logger; }
			// Any key other than CONNECTION yields null.
			public Object getParameter(Object key) { return CONNECTION.equals(key) ? connection : null; }
			public String getServerHome() { return home.getAbsolutePath(); }
		};
	}

	private static File configFile(File home, String name) {
		// For home /h and name test-conf this gives /h/conf/db/test-conf.xml with Unix separators.
		return new File(home, "conf" + File.separator + "db" + File.separator + name + ".xml");
	}

	private static void writeConfig(File home, String root, String name, int timeout) throws Exception {
		File file = configFile(home, root);
		// mkdirs creates conf/db on first use, since Files.write fails without the parent
		// directory.
		file.getParentFile().mkdirs();
		// The element order follows the propOrder of TestConf, and the comment line lets
		// syncFromThenSyncTo check that export strips comments.
		Files.write(file.toPath(), ("<?xml version=\"1.0\"?>\n<!-- test -->\n<" + root + "><name>" + name + "</name><timeout>"
				+ timeout + "</timeout></" + root + ">").getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void readsXMLOrTheDefaultWhenTheFileIsMissing() throws Exception {
		File home = folder.newFolder();
		TestConf conf = (TestConf) Configurable.read(TestConf.class, container(home));
		// With no file under conf/db the defaults survive, so timeout stays at 10.
		assertEquals(10, conf.getTimeout());
		// Reading also leaves a test-conf.xsd schema directly under the server home.
		assertTrue("schema under the server home", new File(home, "test-conf.xsd").exists());

		writeConfig(home, "test-conf", "xml", 30);
		conf = (TestConf) Configurable.read(TestConf.class, container(home));
		assertEquals("xml", conf.getName());
		assertEquals(30, conf.getTimeout());
	}

	@Test
	public void readsAndReloadsFromTheDatabaseAndFallsBackToXML() throws Exception {
		File home = folder.newFolder();
		writeConfig(home, "test-db-conf", "xml", 30);
		Properties properties = new Properties();
		properties.setProperty("user", System.getProperty("test.postgresql.user", "welnolio"));
		properties.setProperty("password", System.getProperty("test.postgresql.password", "welnolio"));
		// The PostgreSQL driver reads both timeouts in seconds; they limit how long an absent or
		// stalled server can hold the test.
		properties.setProperty("connectTimeout", "10");
		properties.setProperty("socketTimeout", "30");
		connection = DriverManager.getConnection(
				System.getProperty("test.postgresql.url", "jdbc:postgresql://127.0.0.1:5432/welnolio_test"), properties);
		try {
			// A temporary table is visible only to this connection and is dropped when the
			// connection closes, so nothing outlives the test.
			connection.createStatement().execute("CREATE TEMP TABLE conf_test (name VARCHAR(32), timeout INT)");
			try (PreparedStatement insert = connection.prepareStatement("INSERT INTO conf_test VALUES (?, ?)")) {
				insert.setString(1, "db");
				insert.setInt(2, 20);
				insert.executeUpdate();
			}
			TestConf conf = (TestConf) Configurable.read(TestDBConf.class, container(home));
			assertEquals("db", conf.getName());
			assertEquals(20, conf.getTimeout());
			try (PreparedStatement update = connection.prepareStatement("UPDATE conf_test SET timeout = ?")) {
				update.setInt(1, 40);
				update.executeUpdate();
			}
			// reload reaches the reloadFromDB override, which rereads the row and picks up the
			// timeout of 40 set just above.
			conf = (TestConf) Configurable.reload(TestDBConf.class, conf, container(home));
			assertEquals(40, conf.getTimeout());
		} finally {
			connection.close();
		}
		// With the connection closed the database read fails, and the values come from the XML
		// file written first: "xml" and 30.
		TestConf conf = (TestConf) Configurable.read(TestDBConf.class, container(home));
		assertEquals("xml", conf.getName());
		assertEquals(30, conf.getTimeout());
	}

	@Test
	public void writesAndReadsBack() throws Exception {
		File home = folder.newFolder();
		// createDefaultConfiguration writes a file from the defaults, so readFromXML finds timeout
		// 10 without any writeConfig call.
		Configurable.createDefaultConfiguration(TestConf.class, container(home));
		TestConf conf = (TestConf) Configurable.readFromXML(TestConf.class, container(home));
		assertEquals(10, conf.getTimeout());

		conf.setName("written");
		conf.setTimeout(40);
		// serializeToXML takes no container, yet readFromXML then sees "written" and 40 under the
		// same home.
		Configurable.serializeToXML(TestConf.class, conf);
		conf = (TestConf) Configurable.readFromXML(TestConf.class, container(home));
		assertEquals("written", conf.getName());
		assertEquals(40, conf.getTimeout());
	}

	@Test
	public void reloadCopiesOnlyReloadableValues() throws Exception {
		File home = folder.newFolder();
		writeConfig(home, "test-conf", "old", 30);
		TestConf conf = (TestConf) Configurable.read(TestConf.class, container(home));
		writeConfig(home, "test-conf", "new", 50);
		// reload returns the very object it was given, updated in place.
		assertSame(conf, Configurable.reload(TestConf.class, conf, container(home)));
		assertEquals(50, conf.getTimeout());
		assertEquals("old", conf.getName());
	}

	@Test
	public void failedAtomicSerializeLeavesTheOldFiles() throws Exception {
		File home = folder.newFolder();
		writeConfig(home, "test-conf", "old", 30);
		writeConfig(home, "test-db-conf", "old", 30);
		byte[] first = Files.readAllBytes(configFile(home, "test-conf").toPath());
		byte[] second = Files.readAllBytes(configFile(home, "test-db-conf").toPath());

		TestConf conf = (TestConf) Configurable.read(TestConf.class, container(home));
		conf.setTimeout(60);
		// read by no read path, so it has no server home to be written under
		TestDBConf unread = new TestDBConf();
		try {
			// conf carries a changed timeout of 60 and unread has never been read;
			// beginTransaction throws StoreConfigurationException for the whole set.
			Configurable.newAtomicXMLSerializeTransaction(container(home)).add(conf).add(unread).beginTransaction();
			fail("serialize of an unread configuration must fail");
		} catch (StoreConfigurationException expected) {
		}
		// Both files must match their earlier bytes exactly, so the change to conf was not written
		// even though conf was added first.
		assertArrayEquals(first, Files.readAllBytes(configFile(home, "test-conf").toPath()));
		assertArrayEquals(second, Files.readAllBytes(configFile(home, "test-db-conf").toPath()));
		// No test-conf.bkp is left in conf/db after the failed transaction.
		assertFalse(new File(home, "conf/db/test-conf.bkp").exists());
	}

	@Test
	public void syncFromThenSyncTo() throws Exception {
		File home = folder.newFolder();
		File other = folder.newFolder();
		writeConfig(home, "test-conf", "synced", 70);

		EliteNetConfigurationData data = Configurable.SyncFrom(TestConf.class, home.getAbsolutePath());
		// The key is the synchronizeKey from TestConf's annotation.
		assertEquals("TEST", data.getNetConfigurationKey());
		assertFalse(new String(data.getNetConfigurationData(), StandardCharsets.UTF_8).contains("<!--"));

		String base = configFile(other, "test-conf").getParent();
		// A relative name that climbs out of base with .. is refused, and the call returns false.
		assertFalse(Configurable.SyncTo(base, "../escape.xml", data.getNetConfigurationData()));
		assertTrue(Configurable.SyncTo(base, "test-conf.xml", data.getNetConfigurationData()));
		// Writing test-conf.xml into other/conf/db is enough for readFromXML to find the synced
		// values there.
		TestConf conf = (TestConf) Configurable.readFromXML(TestConf.class, container(other));
		assertEquals("synced", conf.getName());
		assertEquals(70, conf.getTimeout());
	}
}
