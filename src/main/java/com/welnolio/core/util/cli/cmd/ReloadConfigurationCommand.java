/*
 * Asks the server to reload its configuration through the reloadConfiguration remote call and
 * returns the forwarding line followed by a status block.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.server.data.ServerReloadResponse;
import com.welnolio.core.util.cli.JMXException;

public class ReloadConfigurationCommand extends BaseServerCommand {

	private static final String LINE_BREAK = "\n";

	public ReloadConfigurationCommand() {
		this.setMethodName("reloadConfiguration");
		this.setCommandName("rconf");
		this.setDescription("Reload Configuration for server instance");
	}

	/**
	 * @return Returns the responseMessage.
	 */
	@Override
	public String execute(String parameter){
		StringBuilder sb = new StringBuilder();
    	try {
			sb.append("Reload Configuration request forwarding to server.");
			// The forwarding line is appended first, so it appears even when the call fails.
			ServerReloadResponse reloadResponse = (ServerReloadResponse)this.makeJMXCall(null);
            // A null response leaves only the forwarding line.
            if(reloadResponse != null) {
				sb.append( LINE_BREAK );
        		sb.append("Status : ");
        		sb.append( LINE_BREAK );
        		sb.append(reloadResponse.getErrorMessage());
            }
		}catch(JMXException exp){
			sb.append( LINE_BREAK );
			sb.append("Status : ");
			sb.append( LINE_BREAK );
			sb.append("Communication Error");
        }catch(Exception e){
        	// Other exceptions only print a stack trace, so the result is just the forwarding
        	// line.
        	e.printStackTrace();
        }
		return sb.toString();
	}

	@Override
	public String getHotkeyHelp() {
		return "{'rconf':{}}";
	}

}
