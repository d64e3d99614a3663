/*
 * Wraps another expression to attach the LogMonitorInfo it was built with. evaluate passes
 * straight through to the wrapped expression, while the info lets monitors list the expression and
 * expire it.
 */
package com.welnolio.core.util.cli.cmd.logmonitorext;

import com.welnolio.core.logmonitor.LogMonitorInfo;

/**
 * An expression of a log monitor with the condition it was built from and its lifetime.
 */
public class MonitorExpression<T, V> implements Expression<T, V> {
	private Expression<T, V> expression;
	private LogMonitorInfo logMonitorInfo;

	public MonitorExpression(Expression<T, V> expression, LogMonitorInfo logMonitorInfo) {
		this.expression = expression;
		this.logMonitorInfo = logMonitorInfo;
	}

	@Override
	public boolean evaluate(T fieldValue, V value) {
		return expression.evaluate(fieldValue, value);
	}

	public LogMonitorInfo getLogMonitorInfo() {
		return logMonitorInfo;
	}
}
