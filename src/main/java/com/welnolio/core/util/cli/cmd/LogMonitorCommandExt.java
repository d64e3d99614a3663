/*
 * Console command that edits the conditions of the log monitors held by LogMonitorManager. It can
 * add a timed condition to a monitor, list a monitor's conditions, remove one condition from one
 * monitor or from all of them, or clear a monitor. execute checks the operation and the argument
 * count step by step and always answers with a message string, showing help on errors.
 * getHotkeyHelp and getHelp build their option lists from the monitors registered at the time of
 * the call.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.commons.utilx.cli.cmd.EliteBaseCommand;
import com.welnolio.core.logmonitor.LogMonitorManager;
import com.welnolio.core.util.cli.cmd.logmonitorext.impl.BaseMonitor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds, lists and clears the conditions of the log monitors registered in the LogMonitorManager,
 * each named by its type.
 */
public class LogMonitorCommandExt extends EliteBaseCommand {

	private static final String ADD = "add";
	private static final String CLEAR = "clear";
	private static final String LIST = "list";
	private static final String CLEAR_ALL = "clearall";

	/**
	 * The order here is the order of the options in the hotkey help.
	 */
	String[] operations = {ADD,CLEAR,LIST,CLEAR_ALL};

	@Override
	public String execute(String parameter) {
		String[] parameters = this.parseArgumentString(parameter);
		if(parameters.length == 0) {
			return getHelp();
		}
		String operation = parameters[0];
		if(operation.equalsIgnoreCase("?") || operation.equalsIgnoreCase("help")) {
			return getHelp();
		}
		// Operations are matched case-insensitively, so "LIST" and "list" both work.
		if(!ADD.equalsIgnoreCase(operation) && !CLEAR.equalsIgnoreCase(operation) && !LIST.equalsIgnoreCase(operation) && !CLEAR_ALL.equalsIgnoreCase(operation)) {
			return "Invalid Option\n" + getHelp();
		}
		// Every operation needs at least a second argument, so a bare "list" reports missing
		// parameters.
		if(parameters.length < 2) {
			return "Missing Parameters\n" + getHelp();
		}
		// clear <condition> applies to every monitor, so its only argument is no type.
		if(CLEAR.equalsIgnoreCase(operation) && parameters.length == 2) {
			int removed = 0;
			// Counts the monitors that held the condition; if two monitors held it, the answer is
			// "Condition removed from 2 monitor(s)".
			for(BaseMonitor monitor : LogMonitorManager.geInstance().getMonitors()) {
				if(monitor.remove(parameters[1]))
					removed++;
			}
			return removed > 0 ? "Condition removed from " + removed + " monitor(s)" : "Condition is not present";
		}
		// From here on the second argument is a monitor type; list and clearall ignore any further
		// arguments.
		BaseMonitor monitor = LogMonitorManager.geInstance().getMonitor(parameters[1]);
		if(monitor == null) {
			return "Monitor not found: " + parameters[1];
		}
		if(LIST.equalsIgnoreCase(operation)) {
			return monitor.list();
		} else if(CLEAR_ALL.equalsIgnoreCase(operation)) {
			monitor.removeAll();
			return "All the conditions removed from " + monitor.getType();
		} else if(CLEAR.equalsIgnoreCase(operation)) {
			// Exactly three arguments (clear, type, condition) remove the condition from that
			// monitor only; four or more are rejected.
			if(parameters.length > 3)
				return "Invalid Option\n" + getHelp();
			return monitor.remove(parameters[2]) ? "Condition removed successfully" : "Condition is not present";
		}
		// add needs a type, a condition and minutes; arguments after the fourth are ignored.
		if(parameters.length < 4) {
			return "Missing Parameters\n" + getHelp();
		}
		try {
			// The minutes are trimmed before parsing, so "add T cond 5" stores cond for 5 minutes;
			// zero or negative minutes are accepted, but BaseMonitor.add schedules no removal for
			// them.
			monitor.add(parameters[2], Long.parseLong(parameters[3].trim()));
			return "Condition added successfully";
		} catch (NumberFormatException e) {
			return "Invalid number of minutes: " + parameters[3];
		} catch (Exception e) {
			return "Invalid condition, Reason: " + e.getMessage();
		}
	}

	@Override
	public String getCommandName() {
		return "logmonitorext";
	}

	@Override
	public String getDescription() {
		return "Add, remove and view the conditions of a log monitor, to log the requests that satisfy them";
	}

	@Override
	public String getHotkeyHelp() {
		StringWriter writer = new StringWriter();
		PrintWriter out = new PrintWriter(writer);
		// With monitors A and B this gives
		// {'logmonitorext':{'add':{'A':{},'B':{}},'clear':{...},'list':{...},'clearall':{'A':{},'B':{}}}}:
		// each operation maps every monitor type, and only the last operation is closed without a
		// comma.
		out.print("{'" + getCommandName() + "':{");
		for(int j = 0; j < operations.length; j++) {
			out.print("'" + operations[j] + "':{");
			int i = 0;
			for(BaseMonitor monitor : LogMonitorManager.geInstance().getMonitors()) {
				out.print((i++ > 0 ? "," : "") + "'" + monitor.getType() + "':{}");
			}
			out.print(j != operations.length - 1 ? "}," : "}");
		}
		out.print("}}");
		return writer.toString();
	}

	private String getHelp() {
		StringWriter stringWriter = new StringWriter();
		PrintWriter out = new PrintWriter(stringWriter);
		out.println();
		out.println(" " + getCommandName() + " <option>");
		out.println(" Description : " + getDescription());
		out.println(" Possible Options : ");
		out.println();
		out.println(" add <type> <condition> <minutes>  (minutes <= 0: no expiry)");
		out.println(" list <type>");
		out.println(" clear [<type>] <condition>");
		out.println(" clearall <type>");
		List<String> types = new ArrayList<String>();
		for(BaseMonitor monitor : LogMonitorManager.geInstance().getMonitors()) {
			types.add(monitor.getType());
		}
		// The List prints as [A, B] for monitors A and B, or as [] when none are registered.
		out.println(" Monitors : " + types);
		out.close();
		return stringWriter.toString();
	}
}
