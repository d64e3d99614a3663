/*
 * Drives BaseConsoleManager by swapping System.in and System.out around start, feeding it a script
 * of command lines and returning everything it printed. Each server home holds system/_sys.init:
 * the first line is the port the console contacts, and further lines of the form name~class add
 * commands. The JMX test registers EliteServer in the platform MBean server under
 * Welnolio:type=EliteServer and serves it through an RMI connector on that port. EliteServer
 * records the calls that change state, so the test can check which commands reached it and in what
 * order. The last test runs the same script with no listener to check the error text.
 */
package com.welnolio.test.commons.util.cli;

import com.welnolio.core.commons.EliteBase;
import com.welnolio.core.server.data.ServerReloadResponse;
import com.welnolio.core.services.data.LiveServiceSummary;
import com.welnolio.core.util.cli.BaseConsoleManager;
import com.welnolio.core.util.cli.CommandObject;
import com.welnolio.core.util.mbean.IEliteBaseMBean;
import com.welnolio.core.util.mbean.data.live.EliteNetServerDetails;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs BaseConsoleManager on scripted standard input, alone and against a JMX connector server on
 * a free loopback port.
 */
public class ConsoleManagerTest {

	/**
	 * Runs each server command once, with shutdown both plain and immediate; both tests that use
	 * the script assert against this order.
	 */
	private static final String SERVER_SCRIPT = "version\nhome\nservices\nrcache\nrcache -d\nrconf\nrestart -s\nshutdown\nshutdown immediate\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static class Console extends BaseConsoleManager {
		/**
		 * "Test Server" appears in the help output as the "Test Server Commands" heading.
		 */
		Console(String serverHome) {
			super(serverHome, "Test Server");
		}
	}

	/**
	 * The interface is named after EliteServer plus MBean, as JMX requires of a standard MBean, so
	 * its methods become the operations the console can invoke.
	 */
	public interface EliteServerMBean extends IEliteBaseMBean {
		String serverVersion();
		String serverHome();
		EliteNetServerDetails readServerDetails();
		void softRestart();
		ServerReloadResponse reloadCache();
		List<HashMap<String, String>> retriveReloadedCacheDetails();
		ServerReloadResponse reloadConfiguration();
		void stopServer();
		void stopServerImmediate();
	}

	public static class EliteServer extends EliteBase implements EliteServerMBean {
		/**
		 * The list is synchronized because MBean calls arrive on RMI threads while the test thread
		 * reads it afterwards.
		 */
		final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

		EliteServer() {
			// The finally block of serverCommandsOverJmx unregisters this name from the platform
			// MBean server again.
			registerMBean(this, "Welnolio:type=EliteServer");
		}

		/**
		 * Only serverVersion and the restart and stop calls append to calls; serverHome,
		 * readServerDetails and the reload methods are checked through the output instead.
		 */
		public String serverVersion() { calls.add("serverVersion"); return "9.9.9"; }
		public String serverHome() { return "/opt/test-home"; }
		public void softRestart() { calls.add("softRestart"); }
		public ServerReloadResponse reloadCache() { return response("caches reloaded"); }
		public ServerReloadResponse reloadConfiguration() { return response("configuration reloaded"); }
		public void stopServer() { calls.add("stopServer"); }
		public void stopServerImmediate() { calls.add("stopServerImmediate"); }

		/**
		 * The single service summary's name, id, address and port are what the "services"
		 * assertions look for.
		 */
		public EliteNetServerDetails readServerDetails() {
			LiveServiceSummary summary = new LiveServiceSummary();
			summary.setInstanceName("RAD-AUTH");
			summary.setInstanceId("RAD-AUTH-7");
			summary.setBindAddress("localhost");
			summary.setBindPort(1812);
			summary.setStatus("Running");
			summary.setServiceStartupTime(new Date());
			EliteNetServerDetails details = new EliteNetServerDetails();
			details.setServiceSummaryList(Collections.singletonList(summary));
			return details;
		}

		public List<HashMap<String, String>> retriveReloadedCacheDetails() {
			HashMap<String, String> details = new HashMap<String, String>();
			details.put("NAME", "Radius Policies");
			details.put("SOURCE", "policy-db");
			return new ArrayList<HashMap<String, String>>(Collections.singletonList(details));
		}

		/**
		 * The message travels in the error message field, and the console prints it after "Status
		 * : ", as the assertions expect.
		 */
		private ServerReloadResponse response(String message) {
			ServerReloadResponse response = new ServerReloadResponse();
			response.setErrorMessage(message);
			return response;
		}
	}

	/**
	 * A server home whose _sys.init holds the port and the given extra lines.
	 */
	private String home(int port, String extraLines) throws Exception {
		File home = folder.newFolder();
		new File(home, "system").mkdirs();
		// For port 5000 and extra lines "a~B\n" the file reads "5000\na~B\n".
		Files.write(new File(home, "system/_sys.init").toPath(), (port + "\n" + extraLines).getBytes());
		return home.getPath();
	}

	private String session(String serverHome, String script) {
		// The original streams are kept and restored in finally, so the swap never outlives the
		// session, even when start throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(script.getBytes()));
			// Autoflush makes each printed line reach the buffer before the output is read.
			System.setOut(new PrintStream(output, true));
			new Console(serverHome).start();
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return output.toString();
	}

	private static int freePort() throws Exception {
		// Binding port 0 picks a free port, and closing the socket before returning leaves that
		// port for the caller to use.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	private static void assertContains(String output, String... texts) {
		for (String text : texts) {
			Assert.assertTrue("missing \"" + text + "\" in:\n" + output, output.contains(text));
		}
	}

	@Test(timeout = 30000)
	public void consoleSessionHelpHistoryAndRecall() throws Exception {
		// The extra command listed in _sys.init takes the name "restart" over from the built-in one.
		String serverHome = home(freePort(), "restart~com.welnolio.core.util.cli.cmd.RadiusRestartCommand\nbad~no.such.Command\n");
		// Here "l" before anything has run reports no previous command, "foo" is unknown, "history
		// ?" shows usage and "/ x" is not a number, so it gets the hint to try "/ ?"; the final
		// "version" follows quit.
		String output = session(serverHome, "l\nhelp\nfoo\nrestart\nhistory ?\nhistory\n/ 1\nl\n/\n/ x\nhistory 2\nquit\nversion\n");
		assertContains(output, "No valid Command executed previously.", "? or help   Displays this help.",
				"Test Server Commands\n", "history     Displays the previously executed commands",
				"Server Commands\nrestart     Soft-Restart Radius Server.", "Unknown command : foo",
				"Usage : history [<options>]", "[ 1 ] restart\n[ 2 ] history ?\nDisplaying previously executed commands.",
				"# restart\n# Required parameter missing.", "Try '/ ?'", "# history ?\n", "Bye.");
		// Neither the built-in restart description nor an out-of-range recall error may appear,
		// and the unloadable class named in _sys.init does not stop the session.
		Assert.assertFalse(output.contains("Restart Server instance."));
		Assert.assertFalse(output.contains("out of range"));
		// "/ 1" and "/" ran restart again: three times in all, and the line after quit is not read.
		Assert.assertEquals(4, output.split("Required parameter missing.").length);
		// No command in this script contacts the server, so no communication error may appear.
		Assert.assertFalse(output.contains("Communication Problem"));

		// With a full history the oldest entry drops out, "/ 0" recalls it and "/ n" counts from
		// the listed window.
		LinkedList<CommandObject> history = new LinkedList<CommandObject>();
		history.add(new CommandObject("history ?", "user", new Date(), "-"));
		// Together with "history ?" this makes 1000 entries, with entry999 the newest.
		for (int i = 1; i < 1000; i++) {
			history.add(new CommandObject("entry" + i, "user", new Date(), "-"));
		}
		serverHome = home(freePort(), "");
		// The console loads this serialized list as its saved history when it starts.
		try (ObjectOutputStream stream = new ObjectOutputStream(new FileOutputStream(serverHome + "/system/_cmdhistory.dat"))) {
			stream.writeObject(history);
		}
		// After "restart" and "/ 0", the listed window of ten is entry992 to entry999, then
		// restart, then the recalled "history ?", so "/ 3" picks entry994, which is no command.
		output = session(serverHome, "restart\n/ 0\nhistory\n/ 3\n");
		assertContains(output, "# Usage : history [<options>]", "[ 1 ] entry992\n", "[ 10 ] history ?\n", "Unknown command : entry994");
	}

	@Test(timeout = 60000)
	public void serverCommandsOverJmx() throws Exception {
		// Makes the RMI stubs advertise localhost, so the console connects back over loopback.
		System.setProperty("java.rmi.server.hostname", "localhost");
		int port = freePort();
		InetAddress loopback = InetAddress.getLoopbackAddress();
		// One loopback-only factory serves both the registry and the connector, so nothing listens
		// beyond this host.
		RMIServerSocketFactory socketFactory = p -> new ServerSocket(p, 50, loopback);
		Registry registry = LocateRegistry.createRegistry(port, null, socketFactory);
		Map<String, Object> environment = new HashMap<String, Object>();
		environment.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, socketFactory);
		// The JNDI path uses the same port as the registry and as _sys.init, which is the port the
		// console is given.
		JMXConnectorServer connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(
				new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi"),
				environment, ManagementFactory.getPlatformMBeanServer());
		EliteServer server = new EliteServer();
		String output;
		try {
			connectorServer.start();
			output = session(home(port, ""), SERVER_SCRIPT);
		} finally {
			connectorServer.stop();
			// Unexporting the registry frees its port, and unregistering the MBean frees its name
			// for any later EliteServer.
			UnicastRemoteObject.unexportObject(registry, true);
			ManagementFactory.getPlatformMBeanServer().unregisterMBean(new ObjectName("Welnolio:type=EliteServer"));
		}
		assertContains(output, "# 9.9.9\n", "# /opt/test-home\n", "[E] RAD-AUTH", "localhost:1812", "RAD-AUTH-7",
				"Status : \ncaches reloaded", "Radius Policies", "policy-db",
				"Status : \nconfiguration reloaded", "Soft Restart is successfully complete.",
				"Server Shutdown Completed Successfully.");
		// The recorded calls follow the script order: version, restart -s, shutdown and then
		// shutdown immediate.
		Assert.assertEquals("[serverVersion, softRestart, stopServer, stopServerImmediate]", server.calls.toString());
	}

	@Test(timeout = 30000)
	public void serverCommandsWhenNothingListens() throws Exception {
		String output = session(home(freePort(), ""), SERVER_SCRIPT);
		// Each command reports its own failure text, and both shutdown forms print the
		// stop-request failure.
		assertContains(output, "# Communication Problem\n# Communication Problem\n# Communication Error\n",
				"Status : \nCommunication Error", "Status : Communication Error",
				"Reload Configuration request forwarding to server.\nStatus : \nCommunication Error",
				"# Communication Problem\n# Stop request sent to server.\nProblem sending stop request to server.");
		// Splitting on the message gives three pieces, so the message appears exactly twice.
		Assert.assertEquals(3, output.split("Problem sending stop request to server.").length);
	}
}
