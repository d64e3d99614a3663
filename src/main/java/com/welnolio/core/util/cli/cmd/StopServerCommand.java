/*
 * Sends a shutdown request to the server over JMX and returns a status message. The command
 * parameter chooses between the normal stopServer operation and stopServerImmediate. The elapsed
 * time of the blocking call is printed to standard output.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.util.cli.JMXException;

public class StopServerCommand extends BaseServerCommand{	
	public StopServerCommand(){
		setMethodName("stopServer");
		setCommandName("shutdown");		
		setDescription("Shutdown server instance.");
	}
	
	@Override
	public String execute(String parameter) {
		String responseMessage = null;
		// The parameter is trimmed here but not in the check below. A padded "immediate" selects
		// the quick shutdown, while any other non-null value gets the usage text.
		if(parameter != null && parameter.trim().equalsIgnoreCase("immediate")){
			this.setMethodName("stopServerImmediate");
		} else {
			if (parameter != null && parameter.equalsIgnoreCase("immediate") == false){
				return "shutdown: illegal option - immediate\n" +
						"usage:\n" +
						"shutdown: To initiate shutdown normally\n" +
						"shutdown immediate: To initiate quick shutdown which not process already schedule requests";
			}
			// The method name has to be set again because this command object keeps it, so an
			// earlier immediate call would otherwise stay in effect.
			this.setMethodName("stopServer");
		}

		try{
			System.out.println("Stop request sent to server.");
			long startTime = System.currentTimeMillis();
			makeJMXCall(null);				
			long endTime = System.currentTimeMillis();
			responseMessage = "Server Shutdown Completed Successfully.";
			// Integer division truncates: 2500 ms prints 2.
			System.out.println("Total Time : " + (endTime - startTime)  / 1000 + " (Sec.)");
		}catch(JMXException exp){	
			exp.printStackTrace();
			responseMessage = "Problem sending stop request to server.";
		}		
		return responseMessage;
	}

	@Override
	public String getHotkeyHelp() {
		return "{'shutdown':{}}";
	}
}
