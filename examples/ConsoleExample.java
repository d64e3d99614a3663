/*
 * Runs either a small demonstration server or the console that manages it, chosen by the first
 * argument. The server side builds its state in memory: a fixed list of service summaries and a
 * list of cache detail maps. Only after that does it expose itself as an MBean. Every MBean call
 * reads or changes those same lists in place, so repeated console calls see earlier changes, such
 * as the refreshed reload times. Both stop operations end the whole process from a separate thread
 * after a short pause.
 */
import com.welnolio.core.Version;
import com.welnolio.core.commons.EliteBase;
import com.welnolio.core.server.data.ServerReloadResponse;
import com.welnolio.core.services.data.LiveServiceSummary;
import com.welnolio.core.util.cli.BaseConsoleManager;
import com.welnolio.core.util.mbean.IEliteBaseMBean;
import com.welnolio.core.util.mbean.data.live.EliteNetServerDetails;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The console manager with a server to talk to, as two processes:
 * "server <serverHome>" registers the server's MBean on the JVM's JMX agent and writes the agent
 * port to <serverHome>/system/_sys.init; "console <serverHome>" starts the console.
 */
public class ConsoleExample extends BaseConsoleManager {

	public ConsoleExample(String serverHome) {
		super(serverHome, "Example Server");
	}

	@Override
	public String getServerDescription() {
		// The description changes with the value Version.getVersion() returns, and serverVersion()
		// returns that same value.
		return "Example Server " + Version.getVersion();
	}

	public static void main(String[] args) throws Exception {
		// With fewer than two arguments main only prints the usage line and returns, so neither
		// side starts.
		if (args.length < 2) {
			System.out.println("Usage: ConsoleExample server|console <serverHome>");
		} else if ("server".equals(args[0])) {
			new ExampleServer(args[1]);
			// A thread joining itself waits forever, which keeps the main thread and the JVM alive
			// while the MBean answers calls; only stop() ends the process, through System.exit.
			Thread.currentThread().join();
		} else {
			// Any first argument other than "server" starts the console, not only "console".
			new ConsoleExample(args[1]).start();
		}
	}

	/**
	 * A standard MBean must implement an interface named after its class plus "MBean", as
	 * ExampleServer does here; only the methods declared here become operations the console can
	 * call.
	 */
	public interface ExampleServerMBean extends IEliteBaseMBean {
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

	/**
	 * The server module's part: two services, two caches and the operations the console calls.
	 */
	public static class ExampleServer extends EliteBase implements ExampleServerMBean {
		private static final String MODULE = "EXAMPLE SERVER";
		private final String serverHome;
		/**
		 * readServerDetails hands out this list object itself, so a later softRestart changes what
		 * an earlier caller holds.
		 */
		private final List<LiveServiceSummary> services = new ArrayList<LiveServiceSummary>();
		private final List<HashMap<String, String>> caches = new ArrayList<HashMap<String, String>>();

		public ExampleServer(String serverHome) throws Exception {
			// The absolute form is stored so that the Dictionary cache source built below is a
			// full path; the file writes use the path as it was given, which resolves against the
			// working directory.
			this.serverHome = new File(serverHome).getAbsolutePath();
			File systemFolder = new File(serverHome, "system");
			systemFolder.mkdirs();
			try (FileWriter writer = new FileWriter(new File(systemFolder, "_sys.init"))) {
				// When the JVM was started without that system property, 4434 is written; the file
				// always holds exactly one line.
				writer.write(System.getProperty("com.sun.management.jmxremote.port", "4434") + "\n");
			}
			services.add(service("RAD-AUTH", "localhost", 1812, false));
			services.add(service("RAD-ACCT", "localhost", 1813, false));
			// The inner service has no bind address and port 0, unlike the two listening services.
			services.add(service("SESSION-MANAGER", null, 0, true));
			caches.add(cache("Radius Policies", "Database"));
			caches.add(cache("Dictionary", this.serverHome + File.separator + "dictionary"));
			// Registration comes last, so no MBean call can reach the lists while they are still
			// being filled.
			registerMBean(this, "Welnolio:type=EliteServer");
			logInfo(MODULE, "Server started, home " + this.serverHome);
		}

		private LiveServiceSummary service(String name, String address, int port, boolean inner) {
			LiveServiceSummary summary = new LiveServiceSummary();
			summary.setInstanceName(name);
			summary.setInstanceId(name + "-1");
			summary.setBindAddress(address);
			summary.setBindPort(port);
			summary.setInnerService(inner);
			summary.setStatus("Running");
			summary.setServiceStartupTime(new Date());
			summary.setRemarks("");
			return summary;
		}

		private HashMap<String, String> cache(String name, String source) {
			HashMap<String, String> details = new HashMap<String, String>();
			details.put("NAME", name);
			details.put("SOURCE", source);
			details.put("UPDATEDTIME", dateToString(new Date()));
			// At creation both times are taken from separate Date objects, so they may differ by a
			// few milliseconds.
			details.put("LASTRELOADATTEMPTTIME", dateToString(new Date()));
			return details;
		}

		public String serverVersion() {
			return Version.getVersion();
		}

		public String serverHome() {
			return serverHome;
		}

		public EliteNetServerDetails readServerDetails() {
			EliteNetServerDetails details = new EliteNetServerDetails();
			details.setServiceSummaryList(services);
			return details;
		}

		/**
		 * A soft restart only resets each service's startup time; status and the other fields stay
		 * as they are.
		 */
		public void softRestart() {
			logInfo(MODULE, "Soft restart of all services");
			for (LiveServiceSummary summary : services) {
				summary.setServiceStartupTime(new Date());
			}
		}

		public ServerReloadResponse reloadCache() {
			// One timestamp is taken for the whole loop, so every cache shows the same updated and
			// attempt time.
			String now = dateToString(new Date());
			for (HashMap<String, String> details : caches) {
				details.put("UPDATEDTIME", now);
				details.put("LASTRELOADATTEMPTTIME", now);
			}
			// With the two caches built in the constructor, this message reads "2 caches reloaded
			// at " followed by the time.
			return response(caches.size() + " caches reloaded at " + now);
		}

		public List<HashMap<String, String>> retriveReloadedCacheDetails() {
			return caches;
		}

		public ServerReloadResponse reloadConfiguration() {
			return response("Configuration reloaded at " + dateToString(new Date()));
		}

		private ServerReloadResponse response(String message) {
			ServerReloadResponse response = new ServerReloadResponse();
			// The message goes into the errorMessage field even though the reload succeeded, and
			// the same text is logged.
			response.setErrorMessage(message);
			logInfo(MODULE, message);
			return response;
		}

		public void stopServer() {
			stop();
		}

		public void stopServerImmediate() {
			// Both stop operations behave the same way; there is no separate immediate path.
			stop();
		}

		/**
		 * Ends the process shortly after, so the answer goes back first.
		 */
		private void stop() {
			logInfo(MODULE, "Stopping server");
			new Thread(() -> {
				try {
					// The 200 ms pause lets the JMX reply reach the console before the JVM exits;
					// an interrupt only shortens the pause, and exit still follows.
					Thread.sleep(200);
				} catch (InterruptedException e) {
				}
				System.exit(0);
			}).start();
		}
	}
}
