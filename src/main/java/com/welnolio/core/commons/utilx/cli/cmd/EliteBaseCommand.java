/*
 * Turns one command line into an argument array for subclasses, honoring double quotes and
 * backslash escapes.
 */
package com.welnolio.core.commons.utilx.cli.cmd;

import com.welnolio.core.util.cli.cmd.ICommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the server-side commands, which get their arguments as one line of text.
 */
public abstract class EliteBaseCommand implements ICommand {

	/**
	 * Splits the line on blanks. Text in double quotes stays one argument without its quotes, and
	 * a backslash keeps the next character as it is, so <code>0:1="\"a b\""</code> gives
	 * <code>0:1="a b"</code>.
	 */
	protected String[] parseArgumentString(String arguments) {
		List<String> argumentList = new ArrayList<String>();
		// A null line gives an empty array rather than an error.
		if(arguments == null)
			return new String[0];
		StringBuilder argument = new StringBuilder();
		boolean inArgument = false;
		boolean inQuotes = false;
		for(int i = 0; i < arguments.length(); i++) {
			char ch = arguments.charAt(i);
			// A backslash as the very last character has nothing to escape, so it falls through
			// and is kept as a literal backslash.
			if(ch == '\\' && i + 1 < arguments.length()) {
				argument.append(arguments.charAt(++i));
				inArgument = true;
			} else if(ch == '"') {
				// Quotes are dropped but still mark an argument as started, so a b "" c gives four
				// arguments, one of them empty. An unclosed quote keeps the rest of the line in
				// the last argument.
				inQuotes = !inQuotes;
				inArgument = true;
			} else if(Character.isWhitespace(ch) && !inQuotes) {
				if(inArgument) {
					argumentList.add(argument.toString());
					argument.setLength(0);
					inArgument = false;
				}
			} else {
				argument.append(ch);
				inArgument = true;
			}
		}
		// The last argument has no trailing blank to close it, so it is added here.
		if(inArgument)
			argumentList.add(argument.toString());
		return argumentList.toArray(new String[argumentList.size()]);
	}
}
