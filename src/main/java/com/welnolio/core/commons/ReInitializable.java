package com.welnolio.core.commons;

/**
 * Implemented by components whose initialization related operations
 * can be performed again through this method.
 */
public interface ReInitializable {

	/**
	 * Failure is reported by throwing InitializationFailedException, not by a return value.
	 */
	public void reInit() throws InitializationFailedException;

}
