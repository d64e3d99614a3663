package com.welnolio.core.util.data;

/**
 * A rule set built from its text by a RuleSetHandler.
 */
public abstract class BaseRuleSet {
}
