/*
 * Stub: stands in for the log manager of the maker's separate commons library, which can't be
 * had. Its logger writes every level to standard output.
 */
package com.welnolio.commons.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogManager {

	private static final Logger LOGGER = new Logger();

	public static Logger getLogger() {
		return LOGGER;
	}

	public static class Logger {

		public boolean isLogLevel(LogLevel level) {
			return true;
		}

		public void trace(String module, String message) {
			write("TRACE", module, message);
		}

		public void trace(String module, Throwable exception) {
			StringWriter writer = new StringWriter();
			exception.printStackTrace(new PrintWriter(writer));
			write("TRACE", module, writer.toString());
		}

		public void debug(String module, String message) {
			write("DEBUG", module, message);
		}

		public void info(String module, String message) {
			write("INFO", module, message);
		}

		public void warn(String module, String message) {
			write("WARN", module, message);
		}

		private void write(String level, String module, String message) {
			System.out.println("[ " + level + " ] " + Thread.currentThread().getName() + " [" + module + "]: " + message);
		}
	}
}
