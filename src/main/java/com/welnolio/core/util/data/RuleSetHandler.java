/*
 * Keeps named rule sets in an insertion-ordered, synchronized map and carries out the add, remove,
 * remove-all and view operations behind rule set commands. Subclasses supply buildRuleSet to parse
 * the text. addRuleSet stores the result with a lifetime in minutes and schedules a one-shot
 * RulesetRemoverTask to drop it later. Removal by index walks the map in insertion order, so index
 * 1 is the oldest entry still present. Results are reported as status strings.
 */
package com.welnolio.core.util.data;

import com.welnolio.core.serverx.internal.tasks.AsyncTaskContext;
import com.welnolio.core.serverx.internal.tasks.SingleExecutionAsyncTask;
import com.welnolio.core.serverx.policies.ParserException;
import com.welnolio.core.servicex.ServiceContext;
import com.welnolio.core.util.logger.ILogger;
import com.welnolio.core.util.logger.LogLevel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class RuleSetHandler {
	private static final String MODULE = "RULESET";
	protected Map<String,RuleSetDetail> ruleSetMap;
	private ILogger logger;
	private ServiceContext serviceContext;
	public static final String RULESET = "ruleset";
	public static final String INDEX = "index";
	public static final String ALL = "all";
	
	
	
	public RuleSetHandler(ServiceContext serviceContext) {
		this.serviceContext = serviceContext;
		// Insertion order gives stable indexes and view output. The synchronized wrapper guards
		// single calls only, so iteration must lock the map itself, as removeRuleSet does.
		ruleSetMap = Collections.synchronizedMap(new LinkedHashMap<String,RuleSetDetail>());
		this.logger = serviceContext.getLogger();
	}

	public String addRuleSet(String... strRuleSet) {
		if(strRuleSet != null && strRuleSet.length > 0) {
			// The rule set text itself is the map key. An optional second argument gives the
			// minutes to keep it.
			String ruleset = strRuleSet[0];
			
			try {
				// Building comes first, so a ParserException returns before the map or scheduler
				// is touched.
				BaseRuleSet builtRuleSet = buildRuleSet(ruleset);
				long numOfMntAlive = 60;
				try {
					if(strRuleSet.length > 1) {
						// For example, " 15 " gives 15, while "0" or "-3" fall back to 60. "abc"
						// is caught below and also keeps 60.
						numOfMntAlive = Long.parseLong(strRuleSet[1].trim());
						if(numOfMntAlive <=0 ) {
							numOfMntAlive = 60;
						}
					} else {
						if(logger.isLogLevel(LogLevel.DEBUG)){
							logger.debug(MODULE, "number of minute is not given for RuleSet: " + ruleset + ", using default value: " + numOfMntAlive);
						}
					}
				} catch (NumberFormatException e) {
					
					if(logger.isLogLevel(LogLevel.DEBUG)){
							logger.debug(MODULE, "invalid number of minute " + strRuleSet[1] + " given , for RuleSet: " + ruleset + ", using default value: " + numOfMntAlive);
					}
				}
				
				RuleSetDetail ruleSetDetail = new RuleSetDetail(builtRuleSet,numOfMntAlive);
				// put replaces any entry with the same text. The older entry's pending remover
				// then no longer matches it.
				ruleSetMap.put(ruleset,ruleSetDetail);
				// Removal of this entry is scheduled after the given minutes, so it expires without
				// a manual remove. A rule set added again under the name keeps its own lifetime.
				serviceContext.getServerContext().scheduleSingleExecutionTask( new RulesetRemoverTask(ruleset,ruleSetDetail,numOfMntAlive));
				
				return "Ruleset Added Sucessfully";
			} catch (ParserException e) {
				return "Invalid Ruleset, Reason: " + e.getMessage();
			}
		}
		return "Ruleset not specified";
	}

	public String removeRuleSet(String... parameters) {
		// Needs a mode ("ruleset" or "index") and a value; the "all" case goes through removeAll
		// instead.
		if(parameters != null && parameters.length >= 2) {
			String indexOrRuleset = parameters[0];
			
			if(RULESET.equals(indexOrRuleset)) {
					
				RuleSetDetail ruleSetDetail = ruleSetMap.remove(parameters[1]); 
				
				if(ruleSetDetail == null) {
					return "Ruleset is not present";
				} 
				return  "Ruleset removed sucessfully";
				
			} else if (INDEX.equals(indexOrRuleset)) {
				try{
					int index = Integer.parseInt(parameters[1]);
					// The index is 1-based. With three entries, 2 selects the second one added,
					// and 0 or 4 are rejected.
					if(index > 0 && index <= ruleSetMap.size()) {
						String strRuleset = null;
						int i = 0;
						synchronized (ruleSetMap) {
							for(Map.Entry<String, RuleSetDetail>entry : ruleSetMap.entrySet()) {
								// The loop runs on without a break after the match; strRuleset is
								// set only at the chosen position.
								if (++i == index) {
										strRuleset = entry.getKey();
								}
							}
						}
						// The removal runs after the lock is released. If another thread removed
						// the entry in between, remove returns null and the not-present message is
						// returned.
						RuleSetDetail ruleSetDetail = ruleSetMap.remove(strRuleset);
						if(ruleSetDetail == null) {
							return "Ruleset is not present";
						} else {
							return "Ruleset removed sucessfully";
						}
					} else {
						return "invalid index: "+ index;
					}
				}catch(NumberFormatException e) {
					return "invalid index: "+ parameters[1];
				}
			} else {
				return "invalid argument";
			}
		} else {
			return "invalid argument";
		}
		
	}
	
	
	public String removeAll(String... parameters) {
		
		// Parameters are ignored. Remover tasks already scheduled still run later but find nothing
		// to remove.
		ruleSetMap.clear();
		return "All the ruleset removed Sucessfully";
	}
	
	public String view(String... parameters) {
		// Parameters are ignored. The keys come out in insertion order in the set's bracketed
		// form, such as "[a, b]".
		return ruleSetMap.keySet().toString();
	}
	
	/**
	 * One-shot task that drops the named rule set once its lifetime in minutes has passed, unless
	 * the name has since been given to a rule set added again.
	 */
	private class RulesetRemoverTask implements SingleExecutionAsyncTask {

		private String ruleset;
		private RuleSetDetail ruleSetDetail;
		private long minute;

		public RulesetRemoverTask(String ruleset, RuleSetDetail ruleSetDetail, long minute) {
				this.ruleset = ruleset;
				this.ruleSetDetail = ruleSetDetail;
				this.minute = minute;
		}
		
		@Override
		public long getInitialDelay() {
			// The delay is the rule set's lifetime, read as minutes through getTimeUnit.
			return minute;
		}

		@Override
		public TimeUnit getTimeUnit() {
			return TimeUnit.MINUTES;
		}

		@Override
		public void execute(AsyncTaskContext context) {
			// The two-argument remove matches by equals. RuleSetDetail does not override it, so
			// only this exact instance is removed.
			ruleSetMap.remove(ruleset, ruleSetDetail);
		}
		
		
	}

	public abstract BaseRuleSet buildRuleSet(String ruleset) throws ParserException;

	public ServiceContext getServiceContext(){
		return this.serviceContext;
	}

	
}
