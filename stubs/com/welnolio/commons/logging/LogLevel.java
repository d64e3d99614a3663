/*
 * Stub: stands in for the log level of the maker's separate commons library, which can't be
 * had. Only the levels that this project's code names.
 */
package com.welnolio.commons.logging;

public enum LogLevel {
	TRACE,
	DEBUG,
	WARN
}
