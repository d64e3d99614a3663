/*
 * Gives a RuleSetHandler a name. Subclasses supply the name, and the add, remove, remove-all and
 * view calls pass their arguments straight through to the handler. getHotkeyHelp builds one entry
 * of the quoted-key help map used by the command hotkeys.
 */
package com.welnolio.core.util.data;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class RuleSetProvider {
	

	
	public abstract String  getName();
	
	protected RuleSetHandler rulesetHandler;
	
	public RuleSetProvider(RuleSetHandler rulesetHandler) {
		this.rulesetHandler = rulesetHandler;
	}
	
	/**
	 * With name "x" and includeOption, this returns 'x':{'ruleset':{},'index':{},'all':{}};
	 * without it, 'x':{}. There are no outer braces, so the caller embeds the result in its own
	 * map.
	 */
	public String getHotkeyHelp(boolean includeOption) {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		printWriter.print("'" + getName() +"':{");
		if(includeOption) {
			printWriter.print("'"+RuleSetHandler.RULESET+"':{},'" + RuleSetHandler.INDEX + "':{},'" + RuleSetHandler.ALL+"':{}");
		}
		printWriter.print("}");
		return writer.toString();
	}
	
	public String view(String... parameters) {
		return rulesetHandler.view(parameters);
	}

	public String removeRuleSet(String... parameters) {
		return rulesetHandler.removeRuleSet(parameters);
	}
	
	public String addRuleSet(String... strRuleSet) {
		return rulesetHandler.addRuleSet(strRuleSet);
	}
	
	public String removeAll(String... parameters) {
		return rulesetHandler.removeAll(parameters); 
	}
}
