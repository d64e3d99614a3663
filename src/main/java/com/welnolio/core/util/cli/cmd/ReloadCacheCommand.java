/*
 * Reloads the server's cache or shows cache details through remote calls, choosing the remote
 * method by setting the method name just before each makeJMXCall. With no parameter it calls
 * reloadCache and appends the response's error message as the status. With -d it fetches a list of
 * maps and renders it as a fixed-width table. "?" gives usage, and any other parameter gives an
 * error hint.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.server.data.ServerReloadResponse;
import com.welnolio.core.util.cli.JMXException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReloadCacheCommand extends BaseServerCommand {

	private static final String CACHE_DETAILS = "-d";
	private static final String HELP = "?";
	
    public ReloadCacheCommand() {
		this.setCommandName("rcache");
		this.setDescription("Reload Cache for server instance");
	}

	/**
	 * @return Returns the responseMessage.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public String execute(String parameter){
		StringBuilder sb = new StringBuilder();
		if( parameter == null ){
    		try {
    			System.out.println("Reload Cache request forwarding to server.");
    			// The constructor sets no method name, so each branch must set it before
    			// makeJMXCall.
    			this.setMethodName("reloadCache");
                sb.append("Status : \n");
                ServerReloadResponse response = ( ServerReloadResponse ) this.makeJMXCall(null);
                // A null response leaves only the "Status : " header.
                if( response != null ){
                	sb.append( response.getErrorMessage() );
                }
    		}catch(JMXException exp){
    			sb.append("Communication Error");
    		}catch(Exception e){
    			// Other failures are printed to standard output, not returned, so the caller
    			// receives only the header.
    			System.out.print("Error! "+e.getMessage());
    		}
        }else{
        	if(parameter.trim().equals(CACHE_DETAILS)){
        		System.out.println("Fetching the Cache detail from the Server.");
        		this.setMethodName("retriveReloadedCacheDetails");
        		try {
        			// Each map is read by the keys NAME, SOURCE, UPDATEDTIME and
        			// LASTRELOADATTEMPTTIME and cast to HashMap.
        			List<Map> cacheDetailsList = (List<Map>)this.makeJMXCall(null);
        			
        			// The columns take 35+95+25+25=180 characters plus three separators; the dash
        			// ruler is 185 long.
        			sb.append(this.fillChar("", 185, '-') + "\n");
        			sb.append(this.fillChar("Display Name", 35) + "|" + this.fillChar("Source", 95) + "|" 
							+ this.fillChar("Last Cached Updated Time", 25)+ "|" + this.fillChar("Last Reload Attempt Time", 25) + "\n");
        			sb.append(this.fillChar("", 185, '-') + "\n");
        			HashMap<String,String> details = null;
        			for(int i=0;i<cacheDetailsList.size();i++) {
        				details = (HashMap<String,String>)cacheDetailsList.get(i);
        				sb.append(this.fillChar(details.get("NAME"), 35) + "|");
        				sb.append(this.fillChar(details.get("SOURCE"), 95) + "|");
        				sb.append(this.fillChar(details.get("UPDATEDTIME"), 25) + "|");
        				sb.append(this.fillChar(details.get("LASTRELOADATTEMPTTIME"), 25) + "\n");
        			}
        			sb.append(this.fillChar("", 185, '-') + "\n");
				}catch(JMXException exp){
					sb.append("Status : Communication Error");
    			}catch(Exception e){
            		// Other failures are only printed, so any rows already appended are still
            		// returned.
            		System.out.print("Error" +e.getMessage());
                }        		
        	}else if(parameter.trim().equals(HELP)){
        		sb.append( this.getHelpMsg().toString() );
        	}else {
        		sb.append( this.getErrorMsg() );
        	}
        }
		return sb.toString();
	}

	/**
	 * paramName and paramDesc are parallel: index i pairs an option with its description.
	 */
	private StringWriter getHelpMsg() {
		StringWriter stringWriter = new  StringWriter();
		PrintWriter out = new PrintWriter(stringWriter);
		String[] paramName = {"(no arguments)",CACHE_DETAILS,HELP};
		String[] paramDesc = {"Reload Cache for server instance","Shows the Details of the Cache.","Help"};
		out.println("Usage : rcache" + " <options>");
		out.println("Possible options");
		for(int i=0;i<paramDesc.length;i++){
			out.println("    " + this.fillChar(paramName[i],15) + paramDesc[i]);
		}
		out.close();	
		return stringWriter;
	}

	private String getErrorMsg() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Invalid Parameter or Parameter format is not correct.");
		stringBuilder.append("\n");
		stringBuilder.append("Try 'rcache ?'.");
		return stringBuilder.toString();
	}

	@Override
	public String getHotkeyHelp() {
		return "{'rcache':{}}";
	}
}
