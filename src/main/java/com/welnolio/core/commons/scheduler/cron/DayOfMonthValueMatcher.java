/*
 * Adds last-day handling on top of the plain list match, using the month and leap-year flag from
 * SchedulingPattern.match.
 */
package com.welnolio.core.commons.scheduler.cron;

import java.util.List;

/**
 * A {@link ValueMatcher} for the day-of-month field. Besides the listed days it knows the value
 * {@link #LAST_DAY} (written "L" in a pattern), which matches the last day of any month.
 */
class DayOfMonthValueMatcher extends IntArrayValueMatcher {

	/**
	 * 32 is outside the real day range 1 to 31, so it cannot collide with an ordinary listed day.
	 */
	static final int LAST_DAY = 32;

	private static final int[] LAST_DAYS = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	@SuppressWarnings("rawtypes")
	public DayOfMonthValueMatcher(List input) {
		super(input);
	}

	/**
	 * @param month the month, 1 to 12
	 */
	public boolean match(int day, int month, boolean leapYear) {
		// For month 2 in a leap year lastDay is 29, otherwise 28; so "L" matches day 29 only in a
		// leap February. A month outside 1 to 12 would index past the table.
		int lastDay = (month == 2 && leapYear) ? 29 : LAST_DAYS[month - 1];
		return super.match(day) || (day == lastDay && super.match(LAST_DAY));
	}

}
