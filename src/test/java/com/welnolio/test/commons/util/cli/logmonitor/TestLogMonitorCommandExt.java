/*
 * Exercises the log-monitor command's add, list, clearall and clear verbs against two monitors
 * registered once in the shared LogMonitorManager singleton. Each test sends a command string
 * through LogMonitorCommandExt.execute, then checks how many expressions each monitor holds or
 * what text list returns. The monitors and their expressions are static and live in the singleton,
 * so state carries from one test to the next. The @After hook therefore clears both monitors, and
 * the @Before hook asserts that they start empty. A do-nothing TaskScheduler is passed to the
 * monitors, so no scheduled work runs during the tests.
 */
package com.welnolio.test.commons.util.cli.logmonitor;

import com.welnolio.core.logmonitor.LogMonitorInfo;
import com.welnolio.core.logmonitor.LogMonitorManager;
import com.welnolio.core.serverx.internal.tasks.IntervalBasedTask;
import com.welnolio.core.serverx.internal.tasks.SingleExecutionAsyncTask;
import com.welnolio.core.servicex.ServiceRequest;
import com.welnolio.core.servicex.ServiceResponse;
import com.welnolio.core.systemx.esix.TaskScheduler;
import com.welnolio.core.util.cli.cmd.LogMonitorCommandExt;
import com.welnolio.core.util.cli.cmd.logmonitorext.Expression;
import com.welnolio.core.util.cli.cmd.logmonitorext.MonitorExpression;
import com.welnolio.core.util.cli.cmd.logmonitorext.impl.BaseMonitor;
import com.welnolio.core.util.logger.DefaultLogger;
import com.welnolio.core.util.logger.ILogger;

import java.util.Date;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TestLogMonitorCommandExt{
	/**
	 * Static, so the instances registered at class setup are the same ones every test inspects.
	 */
	private static TestMonitor  testMonitor;
	private static TestMonitor testMonitor2;
	private static LogMonitorCommandExt logMonitor;
	private static TaskScheduler taskScheduler;
	private static ILogger logger;
	
	
	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
		logger=new DefaultLogger();
		// Stub scheduler: both scheduling methods return null and execute ignores its Runnable, so
		// no task handed to it is ever run.
		taskScheduler=new TaskScheduler() {
			
			@Override
			public java.util.concurrent.Future<?> scheduleSingleExecutionTask(SingleExecutionAsyncTask singleExecutionTask) {
				return null;
			}
			
			@Override
			public java.util.concurrent.Future<?> scheduleIntervalBasedTask(IntervalBasedTask intervalBasedTask) {
				return null;
			}
			
			@Override
			public void execute(Runnable command) {
			}
		};
		testMonitor = new TestMonitor(taskScheduler, logger, "testMonitor");
		// Registered once per class, so every test finds both monitors in the manager.
		LogMonitorManager.geInstance().registerMonitor(testMonitor);
		testMonitor2 = new TestMonitor(taskScheduler, logger, "testMonitor2");
		LogMonitorManager.geInstance().registerMonitor(testMonitor2);
		// One command instance serves all tests, and it reaches the monitors only through the
		// manager registrations above.
		logMonitor=new LogMonitorCommandExt();
	}
	
	@AfterClass
	public static void cleanUpAfterClass() throws Exception {
		
	}
	
	@Before
	public void setUp(){
		// Precondition: neither monitor holds an expression, which holds only if the previous
		// test's cleanUp emptied them.
		Assert.assertEquals(true, testMonitor.getExpressions().size()==0 && testMonitor2.getExpressions().size()==0);
	}
	
	@After
	public void cleanUp() throws Exception {
		logMonitor.execute("clearall "+testMonitor.getType());
		logMonitor.execute("clearall "+testMonitor2.getType());
		// Checking again after clearing makes a failed clearall show up in this test, rather than
		// as a failed precondition in the next one.
		Assert.assertEquals(true,testMonitor.getExpressions().size()==0 && testMonitor2.getExpressions().size()==0);
	}

	@Test
	public void testAdd(){
		setUp();
		// The Java literal yields the command text add testMonitor 0:1="\"EXAMPLECO\"" -1, made of
		// the verb, the monitor type, a quoted condition and a trailing number. Only the named
		// monitor should gain an expression.
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");		
		Assert.assertEquals(true, testMonitor.getExpressions().size()==1 && testMonitor2.getExpressions().size()==0);		
	}
	
	@Test
	public void testAddWithNoMonitor(){
		setUp();
		// With the type left out (hence the double space), nothing may be added to either monitor.
		logMonitor.execute("add  0:1=\"\\\"EXAMPLECO\\\"\" -1");		
		Assert.assertEquals(true, testMonitor.getExpressions().size()==0 && testMonitor2.getExpressions().size()==0);		
	}
	
	@Test
	public void testAddWithWrongFormate(){
		setUp();
		// Type and condition are swapped, so the condition sits where the type is expected and
		// nothing may be added.
		logMonitor.execute("add 0:1=\"\\\"EXAMPLECO\\\"\" "+testMonitor.getType()+" -1");		
		Assert.assertEquals(true, testMonitor.getExpressions().size()==0 && testMonitor2.getExpressions().size()==0);		
	}
	
	@Test
	public void testAddWithWrongMonitor(){
		setUp();
		logMonitor.execute("add wrongMonitor 0:1=\"\\\"EXAMPLECO\\\"\" -1");		
		Assert.assertEquals(true, testMonitor.getExpressions().size()==0 && testMonitor2.getExpressions().size()==0);		
	}
	
	@Test
	public void testAddWithWrongCommandName(){
		setUp();
		// A misspelled verb must not fall back to add.
		logMonitor.execute("addd "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");		
		Assert.assertEquals(true, testMonitor.getExpressions().size()==0 && testMonitor2.getExpressions().size()==0);		
	}
	
	
	@Test
	public void testList(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		String str=logMonitor.execute("list "+testMonitor.getType());
		// TestMonitor.list returns its type, so the output equals it only if the command
		// dispatched to testMonitor's list.
		Assert.assertEquals(true,testMonitor.list().equals(str));
	}
	
	@Test
	public void testListWithTwoMonitors(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		logMonitor.execute("add "+testMonitor2.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		String str=logMonitor.execute("list "+testMonitor.getType());
		// Both monitors hold an expression, yet the output must be only the named monitor's
		// listing.
		Assert.assertEquals(true,testMonitor.list().equals(str));
	}
	
	@Test
	public void testListWithWrongMonitor(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		String msg=logMonitor.execute("list wrongMonitor");
		// Each list() returns its own type, so a non-null output that matches neither type shows
		// that the command returned some text without listing either monitor.
		Assert.assertEquals(true,msg!=null && !testMonitor.getType().equals(msg) && !testMonitor2.getType().equals(msg));
	}
	
	@Test
	public void testListWithWrongCommand(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		String msg=logMonitor.execute("lst "+testMonitor.getType());
		Assert.assertEquals(true,msg!=null && !testMonitor.getType().equals(msg) && !testMonitor2.getType().equals(msg));
	}
	
	@Test
	public void testClearAll(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		logMonitor.execute("clearall "+testMonitor.getType());
		Assert.assertEquals(true, testMonitor.getExpressions().size()==0);
	}
	
	@Test
	public void testClearAllWithWrongMonitor(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		logMonitor.execute("clearall wrongmonitor");
		// An unknown type must leave the existing expression in place.
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1);
	}
	
	@Test
	public void testClearAllWithoutMonitor(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		// Without a type, clearall is expected to remove nothing.
		logMonitor.execute("clearall");
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1);
	}
	
	@Test
	public void testClearAllWithWrongCommand(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		logMonitor.execute("cleaall"+testMonitor.getType());
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1);
	}
	
	@Test
	public void testClearCommand(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		// A typed clear with the same condition text as the add removes that expression.
		logMonitor.execute("clear "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\"");
		Assert.assertEquals(true,testMonitor.getExpressions().size()==0);
	}

	@Test
	public void testClearCommand2(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		// Without a type, clear is expected to find the condition in whichever monitor holds it.
		// testClearCommand7 checks the same thing across two monitors.
		logMonitor.execute("clear 0:1=\"\\\"EXAMPLECO\\\"\"");
		Assert.assertEquals(true,testMonitor.getExpressions().size()==0);
	}
	
	@Test
	public void testClearCommand4(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"CSM\\\"\" -1");	
		logMonitor.execute("clear "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\"");
		// Only the matching condition goes, so the CSM expression remains and the count is one.
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1);
	}

	@Test
	public void testClearCommand3(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"CSM\\\"\" -1");
		logMonitor.execute("clear 0:1=\"\\\"EXAMPLECO\\\"\"");
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1);
	}
	
	@Test
	public void testClearCommand5(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");	
		// Clearing a condition the monitor does not hold leaves the count at one, even with the
		// trailing number present.
		logMonitor.execute("clear "+testMonitor.getType()+" 0:1=\"\\\"CSM\\\"\" -1");	
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1);
	}

	@Test
	public void testClearCommand6(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		logMonitor.execute("add "+testMonitor2.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		
		// A typed clear touches only testMonitor2, and testMonitor keeps its matching expression.
		logMonitor.execute("clear "+testMonitor2.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\"");
		
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1 && testMonitor2.getExpressions().size()==0);
	}

	@Test
	public void testClearCommand7(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		logMonitor.execute("add "+testMonitor2.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		
		logMonitor.execute("clear 0:1=\"\\\"EXAMPLECO\\\"\"");
		
		Assert.assertEquals(true,testMonitor.getExpressions().size()==0 && testMonitor2.getExpressions().size()==0);
	}
	
	@Test
	public void testClearCommand8(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		logMonitor.execute("add "+testMonitor2.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		
		logMonitor.execute("clear "+testMonitor2.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\"");
		
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1 && testMonitor2.getExpressions().size()==0);
	}

	@Test
	public void testClearCommand9(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"CSM\\\"\" -1");
		logMonitor.execute("add "+testMonitor2.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		
		// Untyped clear removes EXAMPLECO from both monitors but leaves testMonitor's CSM
		// expression.
		logMonitor.execute("clear 0:1=\"\\\"EXAMPLECO\\\"\"");
		
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1 && testMonitor2.getExpressions().size()==0);
	}
	
	@Test
	public void testClearCommand10(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"CSM\\\"\" -1");
		logMonitor.execute("add "+testMonitor2.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		
		// testMonitor holds only CSM, so nothing matches there and its count stays at one.
		logMonitor.execute("clear 0:1=\"\\\"EXAMPLECO\\\"\"");
		
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1 && testMonitor2.getExpressions().size()==0);
	}
	
	@Test
	public void testClearCommand11(){
		setUp();
		logMonitor.execute("add "+testMonitor.getType()+" 0:1=\"\\\"EXAMPLECO\\\"\" -1");
		
		// Misspelled verb, so nothing is removed.
		logMonitor.execute("cler wrongmonitor 0:1=\"\\\"EXAMPLECO\\\"\"");
		
		Assert.assertEquals(true,testMonitor.getExpressions().size()==1);
	}
	
	
	/**
	 * Minimal BaseMonitor whose type is set per instance, so one class yields two distinct
	 * registered monitors. Its expressions always evaluate to true, and list() reports only the
	 * type.
	 */
	private static class TestMonitor extends BaseMonitor implements Cloneable{
		private String type;
		
		public TestMonitor(TaskScheduler taskScheduler,ILogger iLogger,String type) {
			super(taskScheduler,iLogger);
			this.type=type;
		}
		
		@Override
		public String getType() {
			return type;
		}
		
		@Override
		protected MonitorExpression createMonitorExpression(String conditionStatement, long time)
				throws Exception {
			// time is treated as minutes. With a start of t ms and time=5, expiry is t + 5*60*1000
			// = t + 300000. Zero or a negative value such as -1 gives an expiry of -1.
			Date startDate = new Date();
			long expiryTime = 0;
			if(time<=0){
				expiryTime = -1;
			}else{
				expiryTime = startDate.getTime() + (time * 60 * 1000);
			}

			// Records the condition text, start millis, the raw time argument and the computed
			// expiry.
			LogMonitorInfo logMonitorInfo=new LogMonitorInfo(conditionStatement, startDate.getTime(), time, expiryTime);
			return new MonitorExpression<>(new Expression<ServiceRequest, ServiceResponse>() {
				@Override
				public boolean evaluate(ServiceRequest request, ServiceResponse response) {
					// Always matches, because these tests only count expressions and never
					// evaluate them against traffic.
					return true;
				}
			}, logMonitorInfo);
		}

		@Override
		public String list() {
			// Returning just the type gives the list tests a known string to compare the command
			// output against.
			return getType();
		}
	}
}
