/*
 * Returns the server's version as text from a remote serverVersion call; the parameter is ignored.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.util.cli.JMXException;

/**
 * Display the program version number
 */
public class ServerVersionCommand extends BaseServerCommand{
	
	public ServerVersionCommand(){
		this.setMethodName("serverVersion");
		this.setCommandName("version");
		this.setDescription("Displays version of server instance.");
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
		return "{'version':{}}";
	}
}
