/*
 * Runs an interactive command prompt on standard input for a server module; subclasses can change
 * the prompt and description and add commands. The constructor reads a port and extra command
 * classes from system/_sys.init under the server home, registers the built-in commands, and loads
 * the serialized command history. start() then loops over input lines, handling quit, help, "l"
 * and "/" itself and sending all other input through Commands. Each run it records is appended to
 * a history capped at 1000 entries, and the whole history is rewritten to _cmdhistory.dat. The
 * command, prevCmdParameters and lastRemovedHistoryCommand fields carry state from one loop pass
 * to the next.
 */
package com.welnolio.core.util.cli;

import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.util.cli.cmd.Commands;
import com.welnolio.core.util.cli.cmd.CommandsHistoryCommand;
import com.welnolio.core.util.cli.cmd.ICommand;
import com.welnolio.core.util.cli.cmd.ReloadCacheCommand;
import com.welnolio.core.util.cli.cmd.ReloadConfigurationCommand;
import com.welnolio.core.util.cli.cmd.ServerHomeCommand;
import com.welnolio.core.util.cli.cmd.ServerRestartCommand;
import com.welnolio.core.util.cli.cmd.ServerVersionCommand;
import com.welnolio.core.util.cli.cmd.ServiceDetailCommand;
import com.welnolio.core.util.cli.cmd.StopServerCommand;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 * Base class to build Console based manager applications for server modules.
 *
 */
public abstract class BaseConsoleManager {
	private static final String MODULE = "CONSOLE SERVER MANAGER";
	
	private static final String SERVER_COMMAND_GROUP = "Server Commands";
	
	/**
	 * Once the history is full, each new entry pushes out the oldest one.
	 */
	private static final int MAX_COMMAND_HISTORY_SIZE = 1000;
	
	private BufferedReader keyIn;
	/**
	 * Used as given unless the first line of _sys.init parses as an integer.
	 */
	private int port = 4434;
	
	private Commands commands;
	private String serverName;
	private String serverHome;
	/**
	 * The command last looked up; "/" reruns it and "l" prints it.
	 */
	private ICommand command;
	private LinkedList<CommandObject> commandHistory = null;
	/**
	 * The name and parameters of the entry most recently pushed out of the full history; "/ 0"
	 * replays it.
	 */
	private String lastRemovedHistoryCommand = null;
	private String terminal;
	private String userName;
	private final String historyFileLocation;

	
	public BaseConsoleManager(String serverHome, String serverName){
		this.serverName = serverName;
		this.serverHome = serverHome;
		this.historyFileLocation = serverHome + File.separator + "system" + File.separator + "_cmdhistory.dat";
		init();
	}
	
	/**
	 * Initialize the commands and command history of console manager
	 * 	
	 */
	private void init(){
		// The first line of this file holds the port; each later line holds a "command~className"
		// pair.
		File systemFile = new File(serverHome + "/system/_sys.init");
		if(systemFile.exists()) {
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(systemFile));
				// A missing first line, or one that is not a number, throws; the exception is
				// swallowed and the default port is kept.
				port = Integer.parseInt(reader.readLine().trim());
				reader.close();
			} catch(Exception e) {
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		commands = new Commands("localhost",port, serverName);
        commands.addCommand(new StopServerCommand());
        commands.addCommand(new ServiceDetailCommand());
        commands.addCommand(new ServerVersionCommand());
        commands.addCommand(new ServerHomeCommand());
        commands.addCommand(new ServerRestartCommand());
        commands.addCommand(new ReloadCacheCommand());
        commands.addCommand(new ReloadConfigurationCommand());
        // Built-in commands are registered before the classes listed in the file.
        commands.addCommand(new CommandsHistoryCommand(serverHome));
        try{
			// If the file is missing, this throws and is swallowed, so only the built-in commands
			// are available.
			BufferedReader reader = new BufferedReader(new FileReader(systemFile));
			
			// Skips the port line.
			reader.readLine();
			String line = "";
			while((line=reader.readLine())!=null){
				String command = null;
				String implClassName = null;
				
				// For example, "reload~com.x.Reload" gives "reload" and "com.x.Reload". The first
				// token is only checked for presence; it is not passed to addCommand.
				StringTokenizer stk = new StringTokenizer(line,"~");
				
				if(stk.hasMoreTokens()){
					command = stk.nextToken();
				}
				if(stk.hasMoreTokens()){
					implClassName = stk.nextToken();
				}
				
				if(command!=null&&implClassName!=null){
					try{
						// Each listed class needs a no-argument constructor and must implement
						// ICommand; a line that fails here is skipped silently.
						commands.addCommand(SERVER_COMMAND_GROUP,(ICommand)Class.forName(implClassName).newInstance());
					}catch(Exception e){}
				}
			}
			reader.close();
        }catch(Exception e){}
        
        try{
        	FileInputStream fis = null; 
        	ObjectInputStream objectInStream = null; 
        	
        	File cmdHistoryFile = new File(historyFileLocation);
			if(cmdHistoryFile.exists()){
				
				try{
					fis = new FileInputStream(cmdHistoryFile);
					objectInStream = new ObjectInputStream(fis);
					// An unreadable history file, or one holding another class, gives an empty history.
					commandHistory = (LinkedList<CommandObject>)objectInStream.readObject();
				  }catch(IOException | ClassNotFoundException | ClassCastException e){
					  commandHistory = new LinkedList<CommandObject>();
				  }
				
				
				// Only the first element is checked; a list holding another type is dropped and
				// the file is recreated empty.
				if(!commandHistory.isEmpty() && !(commandHistory.get(0) instanceof CommandObject)){
					cmdHistoryFile.delete();
					cmdHistoryFile.createNewFile();
					commandHistory = new LinkedList<CommandObject>();
					}
				
				if(objectInStream!=null)
					objectInStream.close();
				if(fis!=null)
					fis.close();
			
			} 
		  else{
			  commandHistory = new LinkedList<CommandObject>();
			}
    	
    		userName = System.getProperty("user.name");
        	
        	// The first non-empty variable in this order names the terminal stored with each
        	// history entry.
        	String[] terminalVariables = {"REMOTEHOST", "DISPLAY", "TERM"}; 
        	for(String variableName:terminalVariables){
        		terminal = System.getenv(variableName);
        		if(terminal != null && terminal.length() > 0 ){
        			break; 
        		}
        	}
        	
        	if(terminal == null || terminal.length() == 0){
        		terminal = "-";
        	}
            
        }catch(Exception e){
        	Logger.logWarn(MODULE, "Error opening command history file.");
        }
	}
	
	/**
	 * Usable by subclasses once the constructor has run, because init() has already created
	 * commands by then.
	 */
	protected final void addCommand(String group, ICommand command){
		commands.addCommand(group,command);
	}
	
	
	/**
	 * Start Console Server Manager
	 * 	
	 */
	public void start() {
		keyIn = new BufferedReader(new InputStreamReader(System.in));
		String promptInput = "";
		displayWelcomeMessage();
		String prevCmdParameters = null;
		String lastSuccessfullExcCommand = null;
		
		while (true) {
			System.out.print(getConsolePrompt());
			promptInput = readInput();
			if (promptInput != null) {
				promptInput = promptInput.trim();
			}
			
			// A null input means standard input has ended, and that is treated like quit.
			if (promptInput == null || promptInput.equalsIgnoreCase("quit") || promptInput.equalsIgnoreCase("q") || promptInput.equals("/") || promptInput.equals("l")) {
				
				String cmdName = null;
				
				if ("/".equals(promptInput)) {
					// Execute last executed successful command.
					if (command != null) {
						// Reruns the remembered command with its remembered parameters and records
						// the run in the history again.
						System.out.println(command.execute(prevCmdParameters));
						addCommandToHistory(command.getCommandName(), prevCmdParameters);
					} else {
						System.out.println("No valid Command executed previously.");
					}
					continue;
					
				} else if (!"l".equals(promptInput)) {
					System.out.println("Bye.");
					break;
				}
				
				// Display last executed successful command.
				if (command != null) {
					// Parameters keep their leading space, so the command "trace" with " on"
					// prints as "trace on".
					cmdName = prevCmdParameters != null ? 
							command.getCommandName() + prevCmdParameters : command.getCommandName();
					System.out.println(cmdName);
						
				} else {
					System.out.println("No valid Command executed previously.");
				}
				continue;
			}
			
			if (promptInput.trim().length() == 0) {
				continue;
			}
			
			if (promptInput.trim().equals("?") || promptInput.trim().equals("help")) {
				System.out.println();
				System.out.println(getServerDescription());
				System.out.println("------------------------------------------------");
				System.out.println();
				System.out.println("q or quit   Exit from CLI.");
				System.out.println("? or help   Displays this help.");
				System.out.println("l           Displays the last executed command.");
				System.out.println("/           Executes the last executed command.");
				System.out.println();
				System.out.println(commands);
				continue;
			}
			
			try {
				
				String enteredCommand = null;
				String commandParameters = null;
				StringTokenizer tokenizer = new StringTokenizer(promptInput, " ");

				// The bare "/" was handled above, so here "/ 5" gives the command "/" with the
				// parameters " 5".
				if (promptInput.charAt(0) == '/') {
					enteredCommand = "/";
					commandParameters = promptInput.substring(promptInput.indexOf('/') + 1);
				
				} else {
					if (tokenizer.hasMoreTokens()) {
						enteredCommand = tokenizer.nextToken();
					}
					if (promptInput.indexOf(' ') != -1) {
						// The parameters start at the first space and keep it: "stop now" gives "
						// now".
						commandParameters = promptInput.substring(promptInput.indexOf(' '));
					}
				}
				
				// The history command returns the text of an earlier command line. That text is
				// split again, with the first token as the command name and everything from the
				// first space as its parameters.
				if (enteredCommand.equals("/") && commandParameters != null) {
					String strCommand = null;
					int iCommandParameter = 0;
					enteredCommand = "history"; 
					if (commandParameters.trim().equals("?")) {
						System.out.println("Usage :    / [Command Number] Executes the specfied command number from the history.");
						System.out.println("           /                  Executes the last executed command.");
						continue;
					}
					
					// Text that is not a number throws NumberFormatException, and the catch below
					// prints the usage hint.
					iCommandParameter = Integer.parseInt(commandParameters.trim());
					// If nothing is registered as "history", command is null and execute throws;
					// the generic catch prints that exception.
					command = commands.getCommand(enteredCommand);
					if (iCommandParameter != 0) {
						// Execute specificed history command
						strCommand = command.execute(commandParameters);
					} else {
						// Execute last removed history command on console
						strCommand = lastRemovedHistoryCommand; 
					}
					
					// Number 0 gives null while no entry has been pushed out yet.
					if (strCommand != null && ! "Error".equals(strCommand)){
						tokenizer = new StringTokenizer(strCommand, " ");
						if (tokenizer.hasMoreTokens()) {
							enteredCommand = tokenizer.nextToken();
						}
						
						if (strCommand.indexOf(' ') != -1) {
							commandParameters = strCommand.substring(strCommand.indexOf(' '));
						
						} else {
							commandParameters = null;
						}
					
					} else {
						// When a replay fails, enteredCommand becomes null, so the lookup below
						// finds nothing and no "Unknown command" line is printed.
						enteredCommand = null;
						commandParameters = null;
					}
				}
				
				// On success, the parameters and command name are remembered for later "/" and "l"
				// input.
				command = commands.getCommand(enteredCommand);
				if (command != null) {
					System.out.println(command.execute(commandParameters));
					addCommandToHistory(command.getCommandName(), commandParameters);
					prevCmdParameters = commandParameters;
					lastSuccessfullExcCommand = enteredCommand;
					
				} else {
					// After an unknown name, command is reset to the last successful one, so "/"
					// and "l" still refer to that command.
					command = commands.getCommand(lastSuccessfullExcCommand);
					if (enteredCommand != null) {
						System.out.println("Unknown command : " + enteredCommand);
					}
				}
			} catch(NumberFormatException er){
				System.out.println("Invalid Parameter or Parameter format is not correct.");
				System.out.println("Try '/ ?' ");
			}catch (Exception e) {
				System.out.println("!"+e);
			}
		}
	}
	
	

	/**
	 * Subclasses override this to change the prompt; the default is "# ".
	 */
	protected String getConsolePrompt(){
		return "# ";
	}
	
	/**
	 * Shown in the welcome banner and at the top of the help text.
	 */
	public String getServerDescription() {
		return "";
	}

	/*
	 * Read input value by Administrator as command
	 */
	private String readInput() {
		// On a read error this returns "", which the loop treats as an empty line, so it prompts
		// again instead of quitting.
		try {
			return keyIn.readLine();
		} catch (Exception e) {
			Logger.logTrace(MODULE, e);
		}
		return "";
	}
	
    /**
     * Display Welcome message to Administrator 
     */
    private void displayWelcomeMessage() {
    	System.out.println();
    	System.out.println("------------------------------------------------");
        System.out.println("  " + getServerDescription());
    	System.out.println();
        System.out.println("  Sample Software Corp.");
    	System.out.println("------------------------------------------------");
    	System.out.println();
        System.out.println("Enter ? or help for list of commands supported.");
        System.out.println();
    }

    /**
     * Adds the command details including command name with parameters, 
     * date, user name (system user name) and terminal 
     * into the command history and writes the history to a file.
     */
    private void addCommandToHistory(String cmdName, String parameters) {
    	
    	try{
    		// The parameters keep their leading space, so "stop" with " now" is stored as "stop
    		// now".
    		cmdName = parameters != null ? cmdName + parameters : cmdName;
    		CommandObject cmdObj = new CommandObject(cmdName, userName, new Date(), terminal);
		
			// With 1000 entries already stored, the oldest is removed and its name kept for "/ 0"
			// before the new entry is appended.
			if (commandHistory.size() < MAX_COMMAND_HISTORY_SIZE) {
				commandHistory.add(cmdObj);					
			} else {
				lastRemovedHistoryCommand = commandHistory.removeFirst().getCommandName(); 
				commandHistory.addLast(cmdObj);
			} 
			
			File cmdHistoryFile = new File(historyFileLocation);
        
        	// The whole list is rewritten on every call. If the system directory is missing, this
        	// throws and only a warning is logged, while the in-memory history still holds the new
        	// entry.
        	FileOutputStream fos = new FileOutputStream(cmdHistoryFile);
        	try {
        		ObjectOutputStream objectOutStream = new ObjectOutputStream(fos);
				objectOutStream.writeObject(commandHistory);
				objectOutStream.close();
        	} finally {
        		fos.close();
        	}
		}catch(Exception e){
			Logger.logWarn(MODULE, "Error writing command details into file");
		}
    }
}
