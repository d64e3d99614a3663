/*
 * Checks that DefaultLogger's dateToString gives the same text for a date when four threads call
 * it at once on one shared logger. Each thread's expected string is computed on the test thread
 * before any thread starts. A mismatch and a RuntimeException both count in a shared AtomicInteger
 * that must end at zero. The timeout ends the test if a thread hangs.
 */
package com.welnolio.test.commons.util.logger;

import com.welnolio.core.util.logger.DefaultLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Assert;
import org.junit.Test;

/**
 * DefaultLogger's timestamps.
 */
public class DefaultLoggerTest {

	/**
	 * Exposes the inherited dateToString. Since it is called from another package, it is protected
	 * or public in DefaultLogger.
	 */
	private static class StampLogger extends DefaultLogger {
		String stamp(Date date) {
			return dateToString(date);
		}
	}

	@Test(timeout = 120000)
	public void timestampsFromConcurrentThreadsMatchTheirDates() throws Exception {
		final StampLogger logger = new StampLogger();
		final AtomicInteger wrong = new AtomicInteger();
		List<Thread> threads = new ArrayList<Thread>();
		for (int t = 0; t < 4; t++) {
			// Each thread stamps its own date, far from the others in every field.
			final Date date = new Date(t * 40000000000L + t * 3723000L);
			final String expected = logger.stamp(date);
			Thread thread = new Thread(() -> {
				for (int i = 0; i < 20000; i++) {
					try {
						if (!expected.equals(logger.stamp(date))) {
							wrong.incrementAndGet();
						}
					} catch (RuntimeException e) {
						wrong.incrementAndGet();
					}
				}
			});
			threads.add(thread);
		}
		for (Thread thread : threads) {
			thread.start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		// Joining all four threads before the assertion makes every increment visible here.
		Assert.assertEquals(0, wrong.get());
	}
}
