/*
 * Builds a delimited path-like string from parts, skipping null and empty entries. A null array
 * gives an empty string, and the delimiter appears only between kept parts: {"", "conf", null,
 * "db"} with "/" gives "conf/db".
 */
package com.welnolio.core.commons.util;

public class StringUtility {

	/**
	 * Joins the non-empty parts with the delimiter, so {"conf", "db"} gives "conf/db" and
	 * {"", ""} gives "", never a bare delimiter that would read as the filesystem root.
	 */
	public static String getDelimiterSeparatedString(String[] parts, String delimiter) {
		StringBuilder result = new StringBuilder();
		if (parts == null) {
			return result.toString();
		}
		for (String part : parts) {
			if (part == null || part.length() == 0) {
				continue;
			}
			// The delimiter is added only once something has been written, so a leading empty part
			// leaves no leading delimiter.
			if (result.length() > 0) {
				result.append(delimiter);
			}
			result.append(part);
		}
		return result.toString();
	}
}
