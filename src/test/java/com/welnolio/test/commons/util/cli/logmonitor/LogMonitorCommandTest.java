/*
 * Tests rule-set and monitor expiry without a real scheduler. The ServerContext lambda and the
 * TaskScheduler stub put every scheduled task into tasks, and the tests call execute on a chosen
 * task to make its timer fire. Rule sets are added, listed and cleared through command strings
 * passed to LogMonitorCommand.execute, whose returned text is compared exactly. Monitor
 * expressions go through LogMonitorCommandExt to a monitor registered with
 * LogMonitorManager.geInstance.
 */
package com.welnolio.test.commons.util.cli.logmonitor;

import com.welnolio.core.logmonitor.LogMonitorInfo;
import com.welnolio.core.logmonitor.LogMonitorManager;
import com.welnolio.core.serverx.ServerContext;
import com.welnolio.core.serverx.internal.tasks.IntervalBasedTask;
import com.welnolio.core.serverx.internal.tasks.SingleExecutionAsyncTask;
import com.welnolio.core.servicex.ServiceContext;
import com.welnolio.core.systemx.esix.TaskScheduler;
import com.welnolio.core.util.cli.cmd.LogMonitorCommand;
import com.welnolio.core.util.cli.cmd.LogMonitorCommandExt;
import com.welnolio.core.util.cli.cmd.RegistrationFailedException;
import com.welnolio.core.util.cli.cmd.logmonitorext.MonitorExpression;
import com.welnolio.core.util.cli.cmd.logmonitorext.impl.BaseMonitor;
import com.welnolio.core.util.data.BaseRuleSet;
import com.welnolio.core.util.data.RuleSetHandler;
import com.welnolio.core.util.data.RuleSetProvider;
import com.welnolio.core.util.logger.DefaultLogger;
import com.welnolio.core.util.logger.ILogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.Assert;
import org.junit.Test;

/**
 * Rule sets through LogMonitorCommand and monitor expiry through LogMonitorCommandExt; scheduled
 * tasks are collected and run by the test.
 */
public class LogMonitorCommandTest {

	/**
	 * JUnit creates a new test instance for each method, so each test starts with an empty list.
	 */
	private List<SingleExecutionAsyncTask> tasks = new ArrayList<SingleExecutionAsyncTask>();
	/**
	 * The list output ends each line with this separator.
	 */
	private String nl = System.lineSeparator();

	@Test
	public void testRuleSetsAreAddedListedClearedAndExpire() throws Exception {
		// The lambda records each task it is handed and returns null instead of scheduling it.
		final ServerContext serverContext = task -> { tasks.add(task); return null; };
		ServiceContext serviceContext = new ServiceContext() {
			public ILogger getLogger() { return new DefaultLogger(); }
			public ServerContext getServerContext() { return serverContext; }
		};
		RuleSetHandler handler = new RuleSetHandler(serviceContext) {
			// Every rule string builds an empty rule set, so only the text and the timers are
			// under test.
			public BaseRuleSet buildRuleSet(String ruleset) { return new BaseRuleSet() {}; }
		};
		RuleSetProvider provider = new RuleSetProvider(handler) {
			public String getName() { return "rules"; }
		};
		LogMonitorCommand.registerRuleSetProvider(provider);
		try {
			// Registering the same provider under the name "rules" again must throw
			// RegistrationFailedException.
			LogMonitorCommand.registerRuleSetProvider(provider);
			Assert.fail("a second provider under the same name is refused");
		} catch (RegistrationFailedException e) { }

		LogMonitorCommand command = new LogMonitorCommand();
		// The quoted condition keeps its inner quotes and comma as one rule, and the trailing 5 is
		// its lifetime in minutes.
		Assert.assertEquals("Ruleset Added Sucessfully", command.execute("add rules \"0:1=\\\"a,b\\\"\" 5"));
		// These two adds give no lifetime, yet each still schedules a task, which makes three in
		// all.
		command.execute("add rules 0:2=c");
		command.execute("add rules 0:3=d");
		Assert.assertEquals("(1)0:1=\"a,b\"" + nl + "(2)0:2=c" + nl + "(3)0:3=d" + nl, command.execute("list rules"));
		// Index 2 is 0:2=c; the listing then renumbers, so 0:3=d becomes (2).
		Assert.assertEquals("Ruleset removed sucessfully", command.execute("clear rules index 2"));
		Assert.assertEquals("(1)0:1=\"a,b\"" + nl + "(2)0:3=d" + nl, command.execute("list rules"));

		Assert.assertEquals(3, tasks.size());
		// Five minutes gives an initial delay of 300000 ms.
		Assert.assertEquals(5 * 60 * 1000, tasks.get(0).getTimeUnit().toMillis(tasks.get(0).getInitialDelay()));
		// Running the first task removes the 0:1 rule as if its five minutes had passed, and
		// running the third removes 0:3=d.
		tasks.get(0).execute(null);
		Assert.assertEquals("(1)0:3=d" + nl, command.execute("list rules"));
		tasks.get(2).execute(null);
		Assert.assertEquals("No Ruleset added", command.execute("list rules"));

		// The timer of a removed rule set leaves the one added again under its name.
		command.execute("add rules 0:2=c");
		// The task at index 1 is the timer scheduled for the first 0:2=c, which was cleared by
		// index earlier.
		tasks.get(1).execute(null);
		Assert.assertEquals("(1)0:2=c" + nl, command.execute("list rules"));
	}

	@Test
	public void testMonitorConditionExpires() throws Exception {
		TaskScheduler taskScheduler = new TaskScheduler() {
			// Only single-execution tasks are kept; interval tasks and plain runnables are
			// dropped.
			public Future<?> scheduleSingleExecutionTask(SingleExecutionAsyncTask task) { tasks.add(task); return null; }
			public Future<?> scheduleIntervalBasedTask(IntervalBasedTask task) { return null; }
			public void execute(Runnable command) { }
		};
		BaseMonitor monitor = new BaseMonitor(taskScheduler, new DefaultLogger()) {
			public String getType() { return "expiring"; }
			protected MonitorExpression<?, ?> createMonitorExpression(String condition, long minutes) {
				long now = System.currentTimeMillis();
				// The condition always matches, and the expiry is now plus the given minutes, or
				// -1 when minutes is zero or less.
				return new MonitorExpression<Object, Object>((request, response) -> true,
						new LogMonitorInfo(condition, now, minutes, minutes > 0 ? now + minutes * 60000 : -1));
			}
		};
		LogMonitorManager.geInstance().registerMonitor(monitor);
		LogMonitorCommandExt command = new LogMonitorCommandExt();
		command.execute("add expiring 0:1=x 2");
		// A lifetime of -1 minutes means no expiry, so only the first add schedules a task.
		command.execute("add expiring 0:1=y -1");
		Assert.assertEquals(2, monitor.getExpressions().size());

		Assert.assertEquals(1, tasks.size());
		long delay = tasks.get(0).getTimeUnit().toMillis(tasks.get(0).getInitialDelay());
		// For a two-minute lifetime the delay must lie above one minute and at most two, which
		// allows for the time spent since the add.
		Assert.assertTrue(delay > 60000 && delay <= 120000);
		// Firing the timer removes the expression for x and keeps the one for y.
		tasks.get(0).execute(null);
		Assert.assertEquals(1, monitor.getExpressions().size());
		Assert.assertEquals("0:1=y", monitor.getExpressions().get(0).getLogMonitorInfo().getCondition());
	}
}
