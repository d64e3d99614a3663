/*
 * Splits text on a separator but does not split on separators that are inside double quotes or
 * escaped with a backslash; quotes and backslashes stay in the resulting parts.
 */
package com.welnolio.core.serverx.policies;

import java.util.ArrayList;
import java.util.List;

public class ParserUtility {

	/**
	 * Splits on the separator outside double quotes, so "a,\"b,c\"" gives a and "b,c". The parts
	 * are not trimmed.
	 */
	public static String[] splitString(String str, char separator) {
		List<String> parts = new ArrayList<String>();
		boolean inQuotes = false;
		int start = 0;
		for(int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			// A backslash makes the loop skip the next character, so an escaped quote does not
			// toggle quoting and an escaped separator does not split; the backslash itself stays
			// in the part.
			if(ch == '\\') {
				i++;
			} else if(ch == '"') {
				// A quote only flips the state and is kept in the part.
				inQuotes = !inQuotes;
			} else if(ch == separator && !inQuotes) {
				parts.add(str.substring(start, i));
				start = i + 1;
			}
		}
		// The text after the last separator is always added, so an empty string gives one empty
		// part and "a," gives a and an empty part.
		parts.add(str.substring(start));
		return parts.toArray(new String[parts.size()]);
	}
}
