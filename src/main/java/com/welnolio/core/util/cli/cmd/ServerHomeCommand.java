/*
 * Returns the server's home folder as text from a remote serverHome call; the parameter is
 * ignored.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.util.cli.JMXException;

/**
 * Display the home folder of the server instance
 */
public class ServerHomeCommand extends BaseServerCommand{
	
	public ServerHomeCommand() {
		this.setMethodName("serverHome");
		this.setCommandName("home");
		this.setDescription("Displays home folder of server instance.");
	}
	
	/**
	 * @return Returns the responseMessage.
	 */
	@Override
	public String execute(String parameter) {
		String responseMessage = null;
		try {
			// A null result makes toString throw, which lands in the general-error branch.
			responseMessage = this.makeJMXCall(null).toString();
		}catch(JMXException exp){
			responseMessage = "Communication Problem";
		}catch(Exception e){
			responseMessage = "General error.";
		}
		return responseMessage;
	}


	@Override
	public String getHotkeyHelp() {
		return "{'home':{}}";
	}

}
