/*
 * Soft-restarts the server instance through a remote softRestart call on -s and shows usage on
 * "?". Any other parameter returns an error hint, and a missing parameter returns a prompt to use
 * -s.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.util.cli.JMXException;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ServerRestartCommand extends BaseServerCommand{
	private static final String SOFT_RESTART = "-s";
	private static final String HELP = "?";
	
	public ServerRestartCommand(){
		this.setMethodName("softRestart");
		this.setCommandName("restart");
		this.setDescription("Restart Server instance.");
	}

	/**
	 * @return Returns the responseMessage.
	 */
	@Override
	public String execute(String parameter){
		String responseMessage = "";
		if(parameter != null){
			try {
				// Compared after trimming, so " -s " is accepted.
				if(parameter.trim().equals(SOFT_RESTART)){
					this.makeJMXCall(null);
					responseMessage = "Soft Restart is successfully complete.";
				}else if(parameter.trim().equals(HELP)){
					// getHelpMsg returns its StringWriter, so toString yields the usage text.
					responseMessage = this.getHelpMsg().toString();
				}else {
					responseMessage = this.getErrorMsg();
				}
			}catch(JMXException exp){
				responseMessage = "Communication Problem";
			}catch(Exception e){
				responseMessage = "General error.";
			}
		}else{
			// A null parameter gets this prompt rather than the help text.
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append( "Required parameter missing." );
			stringBuilder.append( "\n" );
			stringBuilder.append( "Try 'restart -s'.");
			responseMessage = stringBuilder.toString();
		}
		return responseMessage;
	}
	
	/**
	 * Builds usage text listing only -s, padded to 12 with fillChar.
	 */
	public StringWriter getHelpMsg() {
		StringWriter stringWriter = new  StringWriter();
		PrintWriter out = new PrintWriter(stringWriter);
		out.println("Usage : restart <options>");
		out.println("Possible options");
		out.println("    " + this.fillChar("-s",12) + "Soft Restart server instance.");
		out.close();	
		return stringWriter;
	}
	
	public String getErrorMsg() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Invalid Parameter or Parameter formate is not correct.");
		stringBuilder.append("\n");
		stringBuilder.append("Try 'restart -s'.");
		return stringBuilder.toString();
	}
	
	@Override
	public String getHotkeyHelp() {
		// Unlike the restart command in RadiusRestartCommand, this descriptor lists no -s
		// sub-option.
		return "{'restart':{}}";
	}
}
