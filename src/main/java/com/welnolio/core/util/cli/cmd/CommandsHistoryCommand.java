/*
 * Answers the history command by reading a serialized list of past commands from a file under the
 * server home and printing parts of it. execute opens the file, deserializes a LinkedList of
 * CommandObject, then branches on the parameter. -h prints the first N entries, -t prints the last
 * N, and -d prints the last ten in full. "?" returns usage, a bare number returns one command
 * name, and no parameter lists the last ten names. Listings go to standard output, while the
 * returned string is only a status or result message. The serverHome passed to the one-argument
 * constructor locates the file.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.util.cli.CommandObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;

/**
 * Cmd history utility class.
 */
public class CommandsHistoryCommand extends BaseCommand {

    private static final String HISTORY_DETAILS = "-d";
    private static final String HISTORY_HEAD_LIST = "-h";
    private static final String HISTORY_TAIL_LIST = "-t";
	/**
	 * Size of the window used by -d, by the no-argument listing and by the numeric position
	 * lookup.
	 */
	public static final int MAX_HISTORY_LENGTH = 10;
    /**
     * Left null by the no-argument constructor; it is used as the first part of the history file
     * path.
     */
    private String serverHome = null;

	public CommandsHistoryCommand() {
		
	}
	
    /**
     *
     *  @param serverHome - Server home folder whose history file is read by the history command.
     */
    public CommandsHistoryCommand(String serverHome) {
    	this.setCommandName("history");
		this.setDescription("Displays the previously executed commands");
        this.serverHome = serverHome;
    }


    @Override
    public String execute(String parameter) {

        FileInputStream fis                = null;
        ObjectInputStream objectInStream   = null;
        String msg                         = "No command history available.";
        List<CommandObject> cmdHistory     = null;

        try{
            // For example, serverHome "/opt/srv" with "/" as separator gives
            // "/opt/srv/system/_cmdhistory.dat".
            File cmdHistoryFile = new File(serverHome+ File.separator+"system"+ File.separator + "_" + "cmdhistory" + ".dat");
            // If the file is missing, nothing is printed and the default "No command history
            // available." is returned.
            if(cmdHistoryFile.exists()){
                fis  = new FileInputStream(cmdHistoryFile);
                try {
                    objectInStream  = new ObjectInputStream(fis);
                    // An IOException while reading only sets the list to null. Other failures,
                    // such as a missing class or a failed cast, reach the outer catch and log a
                    // warning.
                    cmdHistory = (LinkedList) objectInStream.readObject();
                } catch (IOException ioe) {
                    cmdHistory = null;
                }
                if(cmdHistory != null) {
                    int iHistoryLength = cmdHistory.size();

                    if(parameter != null && parameter.length() > 0) {


                        // substring(3) below expects the flag, one space and then the number, so
                        // "-h 5" yields "5".
                        parameter = parameter.trim();
                        if(parameter.startsWith(HISTORY_HEAD_LIST)){
                            int index = 1;
                            try {
                                // The count is clamped to the list size: with 4 entries, "-h 9"
                                // prints 4. A bare "-h" makes substring throw and returns the
                                // syntax hint.
                                index = Integer.parseInt(parameter.substring(3));
                                if(iHistoryLength < index)
                                    index = iHistoryLength;
                                for(int i=0;i<index;i++)
                                    System.out.println("[ "+(i+1) +" ] " + cmdHistory.get(i));

                                msg = "Displaying previously executed commands.";
                                return msg;
                            } catch(Exception err) {
                                msg = "Use the syntax \"history -h <position>\"";
                                return msg;
                            }
                        }

                        // The start index is size minus N, floored at 0. With 12 entries, "-t 3"
                        // prints entries 9 to 11, numbered 1 to 3.
                        if(parameter.startsWith(HISTORY_TAIL_LIST)){
                            int index = 0;
                            try {
                                index = Integer.parseInt(parameter.substring(3));
                                if((iHistoryLength-index) < 0)
                                    index = 0;
                                else
                                    index =	iHistoryLength - index;

                                for(int i=index,k=1;i<iHistoryLength;i++,k++)
                                    System.out.println("[ "+ k +" ] " + cmdHistory.get(i));
                                msg = "Displaying previously executed commands.";
                                return msg;
                            } catch(Exception err) {
                                msg = "Use the syntax \"history -t <position>\"";
                                return msg;
                            }
                        }

                        // Needs an exact match and prints each entry's toString rather than only
                        // its command name.
                        if(parameter.equals(HISTORY_DETAILS)) {

                            int startIndex = iHistoryLength-MAX_HISTORY_LENGTH;
                            if(startIndex < 0)
                                startIndex = 0;

                            for(int i=startIndex,k=1;i<iHistoryLength;i++,k++)
                                System.out.println("[ "+k +" ] " + cmdHistory.get(i).toString());

                            msg = "Displaying previously executed commands.";
                            return msg;
                        }

                        int index = 1;
                        // Checked after the flag prefixes, so any other text falls through to the
                        // numeric position parse below.
                        if("?".equals(parameter)) {
                            msg = getHelpMsg();
                            return msg;
                        }

                        try {
                            // The position counts from the start of the last-ten window. With 8
                            // entries the base is max(-2,1)=1, so "3" gives index 3 and get(2),
                            // the third listed name. A non-number gives the help hint.
                            index = Math.max(iHistoryLength-MAX_HISTORY_LENGTH, 1) + (Integer.parseInt(parameter))-1;
                            try {
                                msg = (cmdHistory.get(index-1)).getCommandName();
                            } catch(IndexOutOfBoundsException err) {
                                // A position past the list prints this line and returns "Error"
                                // instead of a command name.
                                System.out.println("The option you specified is out of range");
                                msg = "Error";
                            }
                            return msg;
                        } catch(NumberFormatException e) {
                            msg = "For help type \"history ?\"";
                            return msg;

                        }
                    } else {

                        // Without a parameter, shows up to the last ten command names, numbered
                        // from 1.
                        int startIndex = iHistoryLength-MAX_HISTORY_LENGTH;
                        if(startIndex < 0)
                            startIndex = 0;

                        for(int i=startIndex,k=1;i<iHistoryLength;i++,k++)
                            System.out.println("[ "+k+" ] " + cmdHistory.get(i).getCommandName());

                        msg = "Displaying previously executed commands.";
                        return msg;
                    }
                }
            }
        }catch(Exception ioe) {
            Logger.logWarn("","Error opening command history file.");
            return msg;
        } finally {
            try {
                if(objectInStream != null) objectInStream.close();
                if(fis != null) fis.close();
            } catch (IOException ioe) {
            }
        }
        // Reached when the file is absent or the deserialized list is null.
        return msg;
    }

    /**
     * Builds the usage text in memory, padding option names to 15 and descriptions to 30 with
     * fillChar.
     */
    public String getHelpMsg() {
        StringWriter stringWriter = new StringWriter();
        PrintWriter out = new PrintWriter(stringWriter);
        out.println("Usage : " + this.getCommandName() + " [<options>]");
        out.println("    " + fillChar("<position>", 15) + fillChar(" Display command for specified position.", 30));
        out.println("    " + fillChar("-d ", 15) + fillChar(" Displays detailed history ", 30));
        out.println("    " + fillChar("-h <position>", 15) + fillChar(" Displays the first part of executed commands till specified position",30));
        out.println("    " + fillChar("-t <position>", 15) + fillChar(" Displays the last part of executed commands from specified position",30));
        out.close();
        return stringWriter.toString();
    }
    
	/**
	 * Fixed hotkey descriptor with no sub-options.
	 */
	@Override
	public String getHotkeyHelp() {
		return "{'history':{}}";
	}
}
