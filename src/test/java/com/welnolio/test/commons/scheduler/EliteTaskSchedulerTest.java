/*
 * Checks that EliteTaskScheduler keeps running a repeating task after one run throws, and that
 * every run happens on a daemon thread.
 */
package com.welnolio.test.commons.scheduler;

import static org.junit.Assert.assertTrue;

import com.welnolio.core.commons.scheduler.EliteInternalTask;
import com.welnolio.core.commons.scheduler.EliteTaskScheduler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EliteTaskSchedulerTest {

	@Test
	public void runsTaskRepeatedlyOnDaemonThreadEvenAfterAFailure() throws Exception {
		final CountDownLatch runs = new CountDownLatch(3);
		// A one-element array lets the anonymous task update the flag, and the AND keeps it false
		// once any run is off a daemon thread.
		final boolean[] daemon = { true };
		new EliteTaskScheduler("TEST-THR").schedule(new EliteInternalTask("test") {
			public void run() {
				daemon[0] &= Thread.currentThread().isDaemon();
				runs.countDown();
				// Only the first run, which takes the count from 3 to 2, throws; the latch still
				// needs two later runs to reach zero.
				if (runs.getCount() == 2) {
					throw new IllegalStateException("first run fails");
				}
			}
		}, 10, 10);
		assertTrue(runs.await(5, TimeUnit.SECONDS));
		assertTrue(daemon[0]);
	}
}
