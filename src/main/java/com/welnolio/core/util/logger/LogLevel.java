/*
 * Ordered log levels, each carrying a numeric LEVEL from 0 for ALL to 5 for ERROR, so levels can
 * be compared by number.
 */
package com.welnolio.core.util.logger;

/**
 * Log levels from the most detailed to the most severe; a logger whose current level is
 * at or below a level writes messages of that level.
 */
public enum LogLevel {
	ALL(0),
	TRACE(1),
	DEBUG(2),
	INFO(3),
	WARN(4),
	ERROR(5);

	public final int LEVEL;

	private LogLevel(int level) {
		this.LEVEL = level;
	}
}
