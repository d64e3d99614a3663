/*
 * Its match ignores the argument and returns true for every int, including negative or
 * out-of-range values.
 */
package com.welnolio.core.commons.scheduler.cron;

/**
 * This is a private implementation of the {@link ValueMatcher} interface that matches anything.
 */
class AlwaysTrueValueMatcher implements ValueMatcher {

	public boolean match(int value) {
		return true;
	}

}
