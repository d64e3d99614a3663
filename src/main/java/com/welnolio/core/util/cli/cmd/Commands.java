/*
 * Registry of console commands. Each command is stored once by name for lookup and listed under
 * one help group. Commands built on BaseCommand are pointed at this console's JMX host and port
 * when they are added. Groups print in the order they were first used, and re-adding a name moves
 * the command instead of duplicating it.
 */
package com.welnolio.core.util.cli.cmd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The commands of a console, by name and by help group. Commands that call the server are
 * pointed at the host and port given here.
 */
public class Commands {
	private final String host;
	private final int port;
	private final String serverName;
	private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();
	/**
	 * The LinkedHashMap keeps groups in first-use order for the help text.
	 */
	private final Map<String, List<ICommand>> groupMap = new LinkedHashMap<String, List<ICommand>>();

	public Commands(String host, int port, String serverName) {
		this.host = host;
		this.port = port;
		this.serverName = serverName;
	}

	/**
	 * Adds the command to the group named after the server.
	 */
	public void addCommand(ICommand command) {
		// With serverName "AAA" the group is "AAA Commands"; with a null serverName it is just
		// "Commands".
		addCommand(serverName != null ? serverName + " Commands" : "Commands", command);
	}

	/**
	 * A command added under a name already taken replaces the earlier one.
	 */
	public void addCommand(String group, ICommand command) {
		if (command instanceof BaseCommand) {
			((BaseCommand) command).setServerAddress(host, port);
		}
		// put returns the command that held the name before; that command is taken out of every
		// group, so the new one may sit in a different group and the old group can end up empty.
		ICommand previous = commandMap.put(command.getCommandName(), command);
		if (previous != null) {
			for (List<ICommand> groupCommands : groupMap.values()) {
				groupCommands.remove(previous);
			}
		}
		List<ICommand> groupCommands = groupMap.get(group);
		if (groupCommands == null) {
			groupCommands = new ArrayList<ICommand>();
			groupMap.put(group, groupCommands);
		}
		groupCommands.add(command);
	}

	/**
	 * @return the command of that name, or null for null or an unknown name
	 */
	public ICommand getCommand(String commandName) {
		return commandName != null ? commandMap.get(commandName) : null;
	}

	/**
	 * The help list: each group with its commands and their descriptions.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, List<ICommand>> entry : groupMap.entrySet()) {
			// Groups emptied by a replacement stay in the map but are skipped here.
			if (entry.getValue().isEmpty()) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append("\n");
			}
			sb.append(entry.getKey()).append("\n");
			for (ICommand command : entry.getValue()) {
				// Names are left-aligned in 12 columns; a longer name is not cut, so its
				// description follows it directly.
				sb.append(String.format("%-12s%s%n", command.getCommandName(), command.getDescription()));
			}
		}
		return sb.toString();
	}
}
