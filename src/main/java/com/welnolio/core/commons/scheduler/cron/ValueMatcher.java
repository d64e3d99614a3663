package com.welnolio.core.commons.scheduler.cron;

/**
 * This interface defines a embedded mechanism for matching ints against
 * a given value range; the implementor class should provide a constructor
 * with a {@link java.util.List} argument representing the input to be matched. 
 * 
 */
interface ValueMatcher {

	/**
	 * Returns <code>true</code> if the specified int matches 
	 * conditions defined in this <code>ValueMatcher</code>.
	 */
	boolean match(int value);

}
