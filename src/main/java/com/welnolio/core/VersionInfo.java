/*
 * Gives placeholder identification: version and release date both return the same fixed text, not
 * a number.
 */
package com.welnolio.core;

public class VersionInfo {
	public static String getVersion() {
		return "Development Version";
	}
	
	public static String getReleaseDate() {
		return "Development Version";
	}
	
	public static String getModuleName() {
		return "Elite Core Server";
	}
}
