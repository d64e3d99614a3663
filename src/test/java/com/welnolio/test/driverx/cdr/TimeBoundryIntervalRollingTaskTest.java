/*
 * Checks that TimeBoundryIntervalRollingTask starts on the next multiple of its interval within
 * the hour and repeats every interval. The helper fakes the time of day by swapping the default
 * time zone. It then builds the task, converts interval and initial delay to seconds with the
 * task's own TimeUnit, and restores the zone in finally so later tests see the real one.
 */
package com.welnolio.test.driverx.cdr;

import static org.junit.Assert.assertEquals;

import com.welnolio.core.driverx.cdr.TimeBoundryIntervalRollingTask;
import com.welnolio.core.serverx.internal.tasks.AsyncTaskContext;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;

public class TimeBoundryIntervalRollingTaskTest {

	/**
	 * The task reads the clock through Calendar.getInstance(), which follows the default time
	 * zone: a zone offset is chosen so that the local clock reads the given minute and second
	 * (plus half a second of headroom).
	 */
	private static long firstDelayInSeconds(long intervalInMinute, int minute, int second) {
		TimeZone original = TimeZone.getDefault();
		try {
			long hour = 60 * 60 * 1000L;
			long wanted = (minute * 60 + second) * 1000L + 500;
			// Java's % keeps the dividend's sign, so adding an hour and taking % again puts the
			// offset in [0, hour). For example, if now is 50:00 past the hour and wanted is
			// 07:20.5, then (440,500 - 3,000,000) % 3,600,000 = -2,559,500, plus an hour gives
			// 1,040,500 ms. The local clock then reads 07:20.5.
			TimeZone.setDefault(new SimpleTimeZone((int) (((wanted - System.currentTimeMillis()) % hour + hour) % hour), "FIXED"));
			// The anonymous subclass has an empty execute, because only the scheduling figures are
			// read.
			TimeBoundryIntervalRollingTask task = new TimeBoundryIntervalRollingTask(intervalInMinute) {
				public void execute(AsyncTaskContext context) { }
			};
			assertEquals(intervalInMinute * 60, task.getTimeUnit().toSeconds(task.getInterval()));
			return task.getTimeUnit().toSeconds(task.getInitialDelay());
		} finally {
			TimeZone.setDefault(original);
		}
	}

	@Test
	public void firstRunFallsOnTheNextBoundaryOfTheInterval() {
		// 15:00 - 07:20 = 460 s. At 15:20, the current boundary is passed, so the next is 30:00,
		// 880 s away. With a one-minute interval, 08:00 is 40 s away.
		assertEquals(460, firstDelayInSeconds(15, 7, 20));
		assertEquals(880, firstDelayInSeconds(15, 15, 20));
		assertEquals(40, firstDelayInSeconds(1, 7, 20));
	}
}
