/*
 * A static front over one shared ILogger, a DefaultLogger created when the class loads. Every
 * method forwards its arguments unchanged, so levels, formatting and output are decided entirely
 * by that logger.
 */
package com.welnolio.core.commons.util;

import com.welnolio.core.util.logger.DefaultLogger;
import com.welnolio.core.util.logger.ILogger;

/**
 * Static logging entry of the core classes; hands every message on to an ILogger.
 */
public class Logger {

	private static ILogger logger = new DefaultLogger();

	public static void logError(String module, String message) {
		logger.error(module, message);
	}

	public static void logDebug(String module, String message) {
		logger.debug(module, message);
	}

	public static void logInfo(String module, String message) {
		logger.info(module, message);
	}

	public static void logWarn(String module, String message) {
		logger.warn(module, message);
	}

	public static void logTrace(String module, String message) {
		logger.trace(module, message);
	}

	public static void logTrace(String module, Throwable exception) {
		logger.trace(module, exception);
	}

	/**
	 * @param level the LEVEL of a LogLevel
	 * @return true when the logger writes messages of that level
	 */
	public static boolean isLogLevel(int level) {
		// A level is enabled when its number is at or above the current level, so a lower current
		// level writes more. For example, current level 2 enables 2 and 3 but not 1.
		return logger.getCurrentLogLevel() <= level;
	}
}
