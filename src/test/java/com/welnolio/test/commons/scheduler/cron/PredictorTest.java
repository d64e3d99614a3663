/*
 * Checks Predictor's successive matching times for cron expressions: a minute list with an hour
 * step across midnight, and the last day of each month.
 */
package com.welnolio.test.commons.scheduler.cron;

import static org.junit.Assert.assertEquals;

import com.welnolio.core.commons.scheduler.cron.Predictor;

import java.util.GregorianCalendar;

import org.junit.Test;

public class PredictorTest {

	private static long time(int year, int month, int day, int hour, int minute) {
		// GregorianCalendar counts months from zero, so month 1 is February.
		return new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis();
	}

	@Test
	public void nextTimesOfListAndStepCrossMidnight() throws Exception {
		// From 18:40, the next hours divisible by 6 with minute 0 or 30 give midnight, 00:30 and
		// 06:00, all on day 3.
		Predictor predictor = new Predictor("0,30 */6 * * *", time(2010, 1, 2, 18, 40));
		assertEquals(time(2010, 1, 3, 0, 0), predictor.nextMatchingTime());
		assertEquals(time(2010, 1, 3, 0, 30), predictor.nextMatchingTime());
		assertEquals(time(2010, 1, 3, 6, 0), predictor.nextMatchingTime());
	}

	@Test
	public void lastDayOfMonthFollowsLeapYears() throws Exception {
		// With L as the day of month, months 1, 2 and 3 (February, March and April) end on days
		// 29, 31 and 30 in this leap year.
		Predictor predictor = new Predictor("0 12 L * *", time(2012, 1, 10, 0, 0));
		assertEquals(time(2012, 1, 29, 12, 0), predictor.nextMatchingTime());
		assertEquals(time(2012, 2, 31, 12, 0), predictor.nextMatchingTime());
		assertEquals(time(2012, 3, 30, 12, 0), predictor.nextMatchingTime());
	}
}
