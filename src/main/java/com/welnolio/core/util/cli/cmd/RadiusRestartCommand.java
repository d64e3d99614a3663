/*
 * Soft-restarts the server through a remote softRestart call when given -s, and reports a missing
 * parameter when given none.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.util.cli.JMXException;

public class RadiusRestartCommand extends BaseServerCommand{
	private static String softRestart = "-s";
	
	public RadiusRestartCommand(){
		this.setMethodName("softRestart");
		this.setCommandName("restart");
		this.setDescription("Soft-Restart Radius Server.");
	}

	/**
	 * @return Returns the responseMessage.
	 */
	@Override
	public String execute(String parameter){
		String responseMessage = "";
		// A non-null parameter other than "-s" returns an empty string.
		if(parameter != null){
			try {
				if(parameter.trim().equals(softRestart)){
					// Called with no arguments. A JMXException becomes "Communication Problem",
					// and any other exception becomes "General error.".
					this.makeJMXCall(null);
					responseMessage = "Soft Restart is successfully complete.";
				}
			}catch(JMXException exp){
				responseMessage = "Communication Problem";
			}catch(Exception e){
				responseMessage = "General error.";
			}
		}else{
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append( "Required parameter missing." );
			stringBuilder.append( "\n" );
			stringBuilder.append( "Try 'restart -s'.");
			responseMessage = stringBuilder.toString();
		}
		return responseMessage;
	}
	
	@Override
	public String getHotkeyHelp() {
		// Advertises the -s sub-option.
		return "{'restart':{'-s':{}}}";
	}
}
