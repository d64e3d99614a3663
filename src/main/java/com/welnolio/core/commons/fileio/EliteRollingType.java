/*
 * Single-method contract deciding whether a given file needs rolling over.
 */
package com.welnolio.core.commons.fileio;

import java.io.File;

public interface EliteRollingType {
	public boolean isRollingRequired(File file);		
}
