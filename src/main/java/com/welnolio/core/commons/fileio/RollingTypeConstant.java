/*
 * Enumerates time, size, record and time-boundary rolling kinds for the rolling factory.
 */
package com.welnolio.core.commons.fileio;

public enum RollingTypeConstant {
	TIME_BASED_ROLLING,
	SIZE_BASED_ROLLING,
	RECORD_BASED_ROLLING,
	TIME_BOUNDRY_ROLLING
}
