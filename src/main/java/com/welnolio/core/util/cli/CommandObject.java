/*
 * Serializable record of one entry in the console command history, set once in the constructor and
 * never changed afterwards. getCommandName returns the full command line. toString formats the
 * entry as time, user, terminal and command, separated by two spaces.
 */
package com.welnolio.core.util.cli;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One entry of the console command history: the typed command line, the system user, the time
 * and the terminal it came from.
 */
public class CommandObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private String commandLine;
	private String user;
	private Date date;
	private String terminal;

	public CommandObject(String commandLine, String user, Date date, String terminal) {
		this.commandLine = commandLine;
		this.user = user;
		this.date = date;
		this.terminal = terminal;
	}

	/**
	 * @return the whole command line, with its parameters
	 */
	public String getCommandName() {
		return commandLine;
	}

	/**
	 * The details that "history -d" prints: time, user, terminal and command line.
	 */
	@Override
	public String toString() {
		// A null date prints as empty, so the line then starts with the two-space separator; a
		// null user or terminal prints as null through string concatenation.
		String strDate = date != null ? new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss").format(date) : "";
		return strDate + "  " + user + "  " + terminal + "  " + commandLine;
	}
}
