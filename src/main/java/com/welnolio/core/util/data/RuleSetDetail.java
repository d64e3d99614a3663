/*
 * Holds a built rule set together with its lifetime in minutes; both fields are set only in the
 * constructor and serve as the values in RuleSetHandler's map.
 */
package com.welnolio.core.util.data;

public class RuleSetDetail {
	private BaseRuleSet ruleSet;
	private long numOfMntAlive;

	public RuleSetDetail(BaseRuleSet ruleSet, long numOfMntAlive) {
		this.ruleSet = ruleSet;
		this.numOfMntAlive = numOfMntAlive;
	}

	public BaseRuleSet getRuleSet() {
		return ruleSet;
	}

	public long getNumOfMntAlive() {
		return numOfMntAlive;
	}
}
