/*
 * A static entry point that forwards pattern-string validation to SchedulingPattern.validate and
 * returns its result unchanged.
 */
package com.welnolio.core.commons.scheduler.cron;

/**
 * The scheduling pattern is validated delegating the call to {@link SchedulingPattern}. 
 * It exposes this functionality and its purpose is to provide transparent access to 
 * pattern validations.  
 * 
 */
public class SchedulingPatternValidator {

	/**
	 * Performs a basic syntactic validation on the specified 
	 * <code>String</code> containing the pattern.
	 * <p>Note that this method does not perform a complete validation of
	 * the pattern's content: a two-staged syntactic validation is 
	 * performed by the <code>SchedulingPattern</code> constructor
	 * when such an instance is created. 
	 */
	public static boolean validate(String pattern) {
		// Stateless delegation: the result, including how a null pattern is handled, is exactly
		// that of SchedulingPattern.validate.
		return SchedulingPattern.validate(pattern);
	}

}
