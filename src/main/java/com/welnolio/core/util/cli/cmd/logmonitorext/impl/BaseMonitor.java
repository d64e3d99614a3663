/*
 * Base of one type of log monitor. It holds the expressions built from console conditions in a
 * synchronized map keyed by the condition text, and subclasses supply only the type name and how a
 * condition becomes an expression. add builds and stores the expression; for a positive lifetime
 * it also schedules a one-shot task on the TaskScheduler that removes the expression at its expiry
 * time. remove, removeAll, list and that task all work on the same map.
 */
package com.welnolio.core.util.cli.cmd.logmonitorext.impl;

import com.welnolio.core.logmonitor.LogMonitorInfo;
import com.welnolio.core.serverx.internal.tasks.AsyncTaskContext;
import com.welnolio.core.serverx.internal.tasks.SingleExecutionAsyncTask;
import com.welnolio.core.systemx.esix.TaskScheduler;
import com.welnolio.core.util.cli.cmd.logmonitorext.MonitorExpression;
import com.welnolio.core.util.logger.ILogger;
import com.welnolio.core.util.logger.LogLevel;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A log monitor of one type: keeps its expressions by condition, in the order they were added,
 * and removes each one added for some minutes when it expires.
 */
public abstract class BaseMonitor {
	private static final String MODULE = "LOG-MONITOR";
	/**
	 * The LinkedHashMap keeps first-insertion order, and replacing an existing condition keeps its
	 * old place in that order.
	 */
	private Map<String, MonitorExpression<?, ?>> expressions;
	private TaskScheduler taskScheduler;
	private ILogger logger;

	public BaseMonitor(TaskScheduler taskScheduler, ILogger logger) {
		this.taskScheduler = taskScheduler;
		this.logger = logger;
		// Wrapped so that console calls and the expiry task can change the map from different
		// threads.
		expressions = Collections.synchronizedMap(new LinkedHashMap<String, MonitorExpression<?, ?>>());
	}

	public abstract String getType();

	/**
	 * Builds the expression of the condition, to live for the given minutes (none or negative
	 * for no expiry).
	 */
	protected abstract MonitorExpression<?, ?> createMonitorExpression(String condition, long minutes) throws Exception;

	/**
	 * An expression added again for the same condition takes the place of the old one.
	 */
	public void add(String condition, long minutes) throws Exception {
		// Built before the map is touched, so a condition that fails to build leaves any earlier
		// expression in place.
		MonitorExpression<?, ?> expression = createMonitorExpression(condition, minutes);
		expressions.put(condition, expression);
		if(minutes > 0) {
			// The delay is the expiry time minus now, in milliseconds, clamped at zero: an expiry
			// of now plus 300000 gives 300000, and an expiry already past gives 0, so the removal
			// runs at once.
			long delay = Math.max(0, expression.getLogMonitorInfo().getExpiryTime() - System.currentTimeMillis());
			// The task keeps this exact expression object and compares it against the map when it
			// runs.
			taskScheduler.scheduleSingleExecutionTask(new ExpressionRemoverTask(condition, expression, delay));
		}
		if(logger.isLogLevel(LogLevel.INFO)) {
			logger.info(MODULE, getType() + " monitor added condition: " + condition + " for " + minutes + " minute(s)");
		}
	}

	/**
	 * @return false when no expression has that condition
	 */
	public boolean remove(String condition) {
		return expressions.remove(condition) != null;
	}

	public void removeAll() {
		expressions.clear();
	}

	public List<MonitorExpression<?, ?>> getExpressions() {
		// Iterating a synchronized map's values needs the map's own lock; the copy lets callers
		// read the values without holding that lock.
		synchronized (expressions) {
			return new ArrayList<MonitorExpression<?, ?>>(expressions.values());
		}
	}

	/**
	 * One line per expression: its condition, start time and expiry time.
	 */
	public String list() {
		List<MonitorExpression<?, ?>> expressionList = getExpressions();
		if(expressionList.isEmpty()) {
			return "No condition added for " + getType();
		}
		// HH gives a 24-hour clock.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		StringWriter stringWriter = new StringWriter();
		PrintWriter out = new PrintWriter(stringWriter);
		int i = 1;
		for(MonitorExpression<?, ?> expression : expressionList) {
			LogMonitorInfo info = expression.getLogMonitorInfo();
			out.println("(" + (i++) + ")" + info.getCondition() + "  Start: " + sdf.format(new Date(info.getStartTime()))
					+ "  Expiry: " + (info.getExpiryTime() > 0 ? sdf.format(new Date(info.getExpiryTime())) : "never"));
		}
		out.close();
		return stringWriter.toString();
	}

	/**
	 * Removes the expression when it expires, unless it was removed or added again meanwhile.
	 */
	private class ExpressionRemoverTask implements SingleExecutionAsyncTask {
		private String condition;
		private MonitorExpression<?, ?> expression;
		private long delay;

		public ExpressionRemoverTask(String condition, MonitorExpression<?, ?> expression, long delay) {
			this.condition = condition;
			this.expression = expression;
			this.delay = delay;
		}

		@Override
		public long getInitialDelay() {
			return delay;
		}

		@Override
		public TimeUnit getTimeUnit() {
			return TimeUnit.MILLISECONDS;
		}

		@Override
		public void execute(AsyncTaskContext context) {
			// The two-argument remove only takes the entry out while the condition still maps to
			// this same expression object. If cond is added for 5 minutes and re-added for 10
			// minutes two minutes later, the first task finds the newer expression and does
			// nothing, and the second task removes it at minute 12.
			if(expressions.remove(condition, expression) && logger.isLogLevel(LogLevel.INFO)) {
				logger.info(MODULE, getType() + " monitor condition expired: " + condition);
			}
		}
	}
}
