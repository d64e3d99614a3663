/*
 * Computes successive minute-aligned times that a SchedulingPattern matches, starting from a
 * reference time truncated to the whole minute. Each nextMatchingTime call stores its result, so
 * repeated calls walk forward through the matches. If the very next minute matches, it is returned
 * at once. Otherwise each of the pattern's matcher sets is searched field by field, from minute up
 * to day of week, and the earliest candidate wins.
 */
package com.welnolio.core.commons.scheduler.cron;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This class makes prediction about what a given <code>SchedulingPattern</code> will match 
 * against a certain point in time. It is simple to use:
 *
 * <pre>
	Predictor sp = new Predictor(&quot;59 8 20 * 5&quot;);
	System.out.println(new Date(sp.nextMatchingTime()));
 * </pre>
 *
 * This <code>Predictor</code> is thread-safe.
 *
 */
public class Predictor {

	/**
	 * Initializes with the specified <code>String</code> pattern to examine.
	 * @exception InvalidPatternException
	 */
	public Predictor(String pattern) throws InvalidPatternException {
		this(pattern, System.currentTimeMillis());
	}

	/**
	 * Initializes with the specified <code>String</code> pattern to examine against 
	 * the specified point in time. 
	 * @param timeInMillis the number of milliseconds between now and
	 * midnight, January 1, 1970 UTC.
	 * @exception InvalidPatternException
	 */
	public Predictor(String pattern, long timeInMillis) throws InvalidPatternException {
		this.schedulingPattern = new SchedulingPattern(pattern);
		// Integer division followed by multiplication drops seconds and milliseconds, e.g. 125000
		// ms becomes 2 and then 120000.
		this.time = timeInMillis / MINUTE_IN_MILLIS;
		this.time *= MINUTE_IN_MILLIS;
	}

	/**
	 * Initializes with the specified <code>String</code> pattern to examine
	 * against the specified point in time. 
	 * @exception InvalidPatternException
	 */
	public Predictor(String pattern, Date date) throws InvalidPatternException {
		this(pattern, date.getTime());
	}


	/**
	 * Initializes with the specified <code>SchedulingPattern</code> instance to match.
	 */
	public Predictor(SchedulingPattern pattern) {
		this(pattern, System.currentTimeMillis());
	}

	/**
	 * Initializes with the specified <code>SchedulingPattern</code> instance to match against the specified 
	 * point in time. 
	 * @param timeInMillis the number of milliseconds between now and
	 * midnight, January 1, 1970 UTC.
	 */
	public Predictor(SchedulingPattern pattern, long timeInMillis) {
		this.schedulingPattern = pattern;
		this.time = timeInMillis / MINUTE_IN_MILLIS;
		this.time *= MINUTE_IN_MILLIS;
	}

	/**
	 * Initializes with the specified <code>SchedulingPattern</code> instance to match against
	 * the specified point in time. 
	 */
	public Predictor(SchedulingPattern pattern, Date date) {
		this(pattern, date.getTime());
	}

	/**
	 * Returns the first point of time in milliseconds - after the specified point in
	 * time initially - that this <code>Predictor</code>'s <code>SchedulingPattern</code>
	 * will match against. 
	 * @return the number of milliseconds between now and
	 * midnight, January 1, 1970 UTC.
	 */
	public synchronized long nextMatchingTime() {
		long result, currentTime;

		currentTime = time;
		// The search always starts one minute after the stored time, so a match that was already
		// returned is never returned again.
		currentTime += MINUTE_IN_MILLIS;
		if (this.schedulingPattern.match(currentTime)) {
			time = currentTime;
			return time;
		}

		// One candidate is computed per matcher set. With a size of zero the loop is skipped and
		// the minimum stays Long.MAX_VALUE.
		int size = this.schedulingPattern.matcherSize;
		long[] times = new long[size];
		for (int i = 0; i < size; i++) {
			GregorianCalendar t = new GregorianCalendar();
			t.setTimeInMillis(currentTime);			 
			int minute = t.get(Calendar.MINUTE);
			int hour = t.get(Calendar.HOUR_OF_DAY);
			int dayOfMonth = t.get(Calendar.DAY_OF_MONTH);
			int month = t.get(Calendar.MONTH); //(0 - 11)
			int year = t.get(Calendar.YEAR);

			ValueMatcher minuteMatcher = this.schedulingPattern.minuteMatchers.get(i);
			ValueMatcher hourMatcher = this.schedulingPattern.hourMatchers.get(i);
			ValueMatcher dayOfMonthMatcher = this.schedulingPattern.dayOfMonthMatchers.get(i);
			ValueMatcher dayOfWeekMatcher = this.schedulingPattern.dayOfWeekMatchers.get(i);
			ValueMatcher monthMatcher = this.schedulingPattern.monthMatchers.get(i);
			// A failing field bumps itself, resets the finer fields and restarts the checks. An
			// overflowing value is rolled over on a later pass once the finer field matches, e.g.
			// a failing minute 59 becomes 0 with hour+1, and hour 24 later becomes 0 of the next
			// day.
			do {
				// Check each part of the date for a match.
				if (!minuteMatcher.match(minute)) { minute += 1; if (minute > 59) { minute = 0; hour += 1; } continue; } //min rollover
				else if (hour > 23) { hour = 0; dayOfMonth += 1; } // hour rollover, push day
				if (!hourMatcher.match(hour)) { hour += 1; minute = 0; continue; } //hour rollover
				else if (dayOfMonth > 31) { dayOfMonth = 1; month += 1; } 

				if (month > 11) { month = 0; year += 1; } //month rollover

				// A DayOfMonthValueMatcher is also given the 1-based month and the year's leap
				// flag; any other matcher sees only the day number.
				if (dayOfMonthMatcher instanceof DayOfMonthValueMatcher) {
					DayOfMonthValueMatcher aux = (DayOfMonthValueMatcher) dayOfMonthMatcher;
					if (!aux.match(dayOfMonth, (month+1), t.isLeapYear(year))){ //check day of month first.
						dayOfMonth += 1; hour = 0; minute = 0; continue; //day rollover
					}
				}
				else if (!dayOfMonthMatcher.match(dayOfMonth)) //check day of month first.
				{ dayOfMonth += 1; hour = 0; minute = 0; continue; } //day rollover	        

				// A month mismatch jumps to midnight on day 1 of the next month; a month of 12
				// wraps into the next year on the following pass.
				if (!monthMatcher.match(month+1)){ month += 1;  dayOfMonth = 1; hour = 0; minute = 0; continue;     
				}

				// The chosen fields are set on a new calendar so that Calendar itself validates
				// the date.
				t = new GregorianCalendar();
				t.set(Calendar.MINUTE, minute);
				t.set(Calendar.HOUR_OF_DAY, hour);
				t.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				t.set(Calendar.MONTH, month);
				t.set(Calendar.YEAR, year);

				// The lenient calendar normalizes impossible dates, e.g. day 31 with month index 3
				// becomes day 1 of month index 4. If any field changed, the loop restarts from the
				// normalized values rather than accepting a date that was never checked.
				int oldDayOfMonth = dayOfMonth;
				int oldMonth = month;
				int oldYear = year;

				dayOfMonth = t.get(Calendar.DAY_OF_MONTH);
				month = t.get(Calendar.MONTH); //(0 - 11)
				year = t.get(Calendar.YEAR);					 

				if (month != oldMonth || dayOfMonth != oldDayOfMonth || year != oldYear) {continue; }

				// DAY_OF_WEEK runs from 1 to 7, so subtracting one hands the matcher 0 to 6.
				int dayOfWeek = t.get(Calendar.DAY_OF_WEEK);
				if (!dayOfWeekMatcher.match(dayOfWeek -1 )) //boundarie issue.
				{ dayOfMonth += 1; hour = 0; minute = 0;  
				if (dayOfMonth > 31) 
				{ 
					dayOfMonth = 1;
					month += 1; 
					if (month > 11){ month = 0; year += 1; }
				}	
				continue; //check this part again.
				}

				result = t.getTimeInMillis();
				break;

			} while (true);

			// The new calendar took its seconds and milliseconds from the current clock, so
			// truncating to the minute removes them.
			times[i] = result/MINUTE_IN_MILLIS;
			times[i] *= MINUTE_IN_MILLIS;
		}

		// The earliest candidate across all matcher sets becomes both the result and the new
		// stored time.
		long min = Long.MAX_VALUE;
		for(int i=0; i < times.length; i++)
		{ min = times[i] < min ? times[i]: min; }

		return time = min;

	}

	/**
	 * Returns the first <code>Date</code> - after the specified point in
	 * time initially - that this <code>Predictor</code>'s <code>SchedulingPattern</code>
	 * will match against. 
	 * @return the next matching date.
	 */
	public synchronized Date nextMatchingDate() {
		// Delegates to nextMatchingTime, so it also advances the stored time.
		return new Date(this.nextMatchingTime());
	}

	/** Number of milliseconds in one minute. */
	private static final long MINUTE_IN_MILLIS = 60L*1000L;

	/** The internal time representation of this <code>Predictor</code>,
	 * are <b>kept in milliseconds</b>. */
	private long time;

	/** The <code>SchedulingPattern</code> instance that will match this <code>Predictor</code>
	 * against points in time. */
	private SchedulingPattern schedulingPattern;

}
