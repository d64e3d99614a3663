/*
 * Routes logmonitor operations (add, clear, list, clearall) to named rule set providers kept in a
 * static map shared by every instance. Providers must be registered through
 * registerRuleSetProvider before execute can reach them. execute splits the argument string into
 * tokens, validates the operation, finds the provider named by the second token and hands it the
 * remaining tokens. list output is reformatted into a numbered list. getHotkeyHelp nests each
 * provider's hotkey help under every operation.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.commons.utilx.cli.cmd.EliteBaseCommand;
import com.welnolio.core.serverx.policies.ParserUtility;
import com.welnolio.core.util.data.RuleSetProvider;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;

public class LogMonitorCommand extends EliteBaseCommand {
	
	private static final String ADD = "add";
	private static final String CLEAR = "clear";
	private static final String LIST = "list";
	private static final String CLEAR_ALL = "clearall";
	
 /**
  * The order here fixes the order of operations in both the help text and the hotkey descriptor.
  */
 String[] operations = {ADD,CLEAR,LIST,CLEAR_ALL};
	 /**
	  * Keyed by provider name; being static, a registration made once is visible to all instances,
	  * and iteration follows HashMap order.
	  */
	 private static HashMap<String, RuleSetProvider> ruleSetProviderMap = new HashMap<String, RuleSetProvider>();
	 
	 /**
	  * This method register ruleset provider in this command.
	  * @param ruleSetProvider provider to be registered.
	  * @throws RegistrationFailedException 
	  */
	public static void  registerRuleSetProvider(RuleSetProvider ruleSetProvider) throws RegistrationFailedException {
		// A null name is rejected. A duplicate name is also rejected, so the first provider
		// registered under a name is kept.
		if(ruleSetProvider.getName() == null) {
			throw new RegistrationFailedException("Failed to register Ruleset provider. Reason : name is not specified.");
		}
		if(ruleSetProviderMap.containsKey(ruleSetProvider.getName())) {
			throw new RegistrationFailedException("Failed to register Ruleset provider. Reason : Logmonitor Command already contains Ruleset provider with name : "+ ruleSetProvider.getName());
		}
		ruleSetProviderMap.put(ruleSetProvider.getName(), ruleSetProvider);
	}
	

	@Override
	public String execute(String parameter) {

        String[] parameters = this.parseArgumentString(parameter);
        if(parameters != null && parameters.length > 0){
            String operation = parameters[0].trim();
        	// Help is checked case-insensitively and before the token count, so "help" alone
        	// works.
        	if(operation.equalsIgnoreCase("?") || operation.equalsIgnoreCase("help")) {
        		return getHelp();
        	}
            // An operation with no provider token returns "Missing Parameters" plus help.
            if(parameters.length > 1) {  
            	if(isValidOperation(operation)) {           				
    				String provider = parameters[1];
            		// The provider name is matched case-sensitively, unlike the operation.
            		if(ruleSetProviderMap.containsKey(provider)) {
            			if(ADD.equalsIgnoreCase(operation)) {
            				// Passes the tokens after the provider name; with only two tokens, the
            				// array is empty.
            				return ruleSetProviderMap.get(provider).addRuleSet(Arrays.copyOfRange(parameters, 2, parameters.length));
            			} else if(CLEAR.equalsIgnoreCase(operation)) {
            				return ruleSetProviderMap.get(provider).removeRuleSet(Arrays.copyOfRange(parameters, 2, parameters.length));
            			} else if (LIST.equalsIgnoreCase(operation)){
            				String strView = ruleSetProviderMap.get(provider).view(Arrays.copyOfRange(parameters, 2, parameters.length));
            				return getViewOutput(strView);
            			} else if (CLEAR_ALL.equalsIgnoreCase(operation)) {
            				return ruleSetProviderMap.get(provider).removeAll(Arrays.copyOfRange(parameters, 2, parameters.length));
            			}
            			return "Invalid Option\n" + getHelp();
            		}else {
            			return "Invalid Option\n" + getHelp();
            		}
            	}else{
            		return "Invalid Option\n" + getHelp();
            	}
            }else{
                return  "Missing Parameters\n"+getHelp();
            }
        }
        // A null or empty token array returns plain help.
        return getHelp();
	}



	/**
	 * Expects the view text wrapped in one character at each end and strips them. For example,
	 * "[r1, r2]" becomes "(1)r1" and "(2)r2" on separate lines, while "[]" gives "No Ruleset
	 * added".
	 */
	private String getViewOutput(String strView) {

		String outputString = strView.substring(1, strView.length()-1 );		
		if( outputString.length() > 0 ) {
			StringWriter stringWriter = new StringWriter();
			String rulesetArray[] = ParserUtility.splitString(outputString, ',');
			PrintWriter out = new PrintWriter(stringWriter);
			int i,numOfRuleset = rulesetArray.length;
			int j =1;
			for(i=0 ;i <numOfRuleset; i++) {
				out.print("("+(j++)+")");
				out.println(rulesetArray[i].trim());
			}
			out.flush();
			out.close();
			return stringWriter.toString();
		}else {
			return "No Ruleset added";
		}
	}
	
	/**
	 * Case-insensitive check against the four known operations.
	 */
	private boolean isValidOperation(String operation) {		
		if(ADD.equalsIgnoreCase(operation) || CLEAR.equalsIgnoreCase(operation) || LIST.equalsIgnoreCase(operation) || CLEAR_ALL.equalsIgnoreCase(operation))
			return true;
		return false;
	}

	@Override
	public String getCommandName() {
		return "logmonitor";
	}

	@Override
	public String getDescription() {
		return "Add,Remove and View ruleset to get ruleset satisfied request logs in seperate .log file";
	}
	
	/**
	 * With providers P and Q this yields
	 * {'logmonitor':{'add':{P,Q},'clear':{P,Q},'list':{P,Q},'clearall':{P,Q}}}, where P and Q
	 * stand for each provider's own help text.
	 */
	@Override
	public String getHotkeyHelp() {
		StringWriter writer=new StringWriter();
		PrintWriter out=new PrintWriter(writer);
		out.print("{'logmonitor':{");
		int size=ruleSetProviderMap.size();
		for(int j=0;j<operations.length;j++){
			out.print("'"+operations[j]+"':{");
			int i=1;
			// Only the clear block asks providers to include their options.
			boolean includeOption = CLEAR.equals(operations[j]);
			for(RuleSetProvider provider:ruleSetProviderMap.values()){
				// The counter is compared with the map size so the last provider gets no trailing
				// comma.
				if(i!=size)
					out.print(provider.getHotkeyHelp(includeOption)+",");
				else
					out.print(provider.getHotkeyHelp(includeOption));
				i++;
			}
			// Every operation block except the last is followed by a comma.
			if(j!=operations.length-1)
				out.print("},");
			else
				out.print("}");
		}
		out.print("}}");
		return writer.toString();
	}
	
	/**
	 * Lists each entry of operations on its own line, under the command's description.
	 */
	private String getHelp() {
		StringWriter stringWriter = new  StringWriter();
		PrintWriter out = new PrintWriter(stringWriter);
		out.println();
		out.println(" logmonitor <option>");
		out.println(" Description : "+ getDescription());
		out.println(" Possible Options : ");
		out.println();
		for(String operation:operations){
			out.println( " " + operation);
		}	
		out.close();	
		return stringWriter.toString();
	}
}
