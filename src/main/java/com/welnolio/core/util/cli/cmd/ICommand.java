package com.welnolio.core.util.cli.cmd;

/**
 * A CLI command. execute may return null when the command produces no output.
 */
public interface ICommand {
	/**
	 * This method is used to execute the particular command with its 
	 * arguments.
	 * 
	 * @param arguments command arguments
	 * @return either output of execution or null if there no ouput is generated
	 */
	public String execute(String arguments);
	
	/**
	 * Return the name of the command. 
	 * @return command name
	 */
	public String getCommandName();
	/**
	 * used to give description of the command.
	 * @return description
	 */
	public String getDescription();
	
	/**
	 * used to display help of the command to user.
	 * @return help string
	 */
	public String getHotkeyHelp();
}
