/*
 * A checked exception that takes only a message; SchedulingPattern fills it with the offending
 * pattern or item.
 */
package com.welnolio.core.commons.scheduler.cron;

/**
 * Thrown when a scheduling pattern cannot be parsed.
 */
public class InvalidPatternException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidPatternException(String message) {
		super(message);
	}

}
