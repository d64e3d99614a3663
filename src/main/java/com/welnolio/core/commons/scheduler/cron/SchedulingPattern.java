/*
 * The constructor parses the text once into five parallel matcher lists, with one entry per '|'
 * alternative. After that, match only reads those lists. buildMatcher expands each field into an
 * explicit list of integers, or an always-true matcher for "*". parseValue maps names and numbers
 * and checks their ranges, and parseNumber turns number errors into InvalidPatternException. An
 * index i taken across all five lists always refers to the same alternative.
 */
package com.welnolio.core.commons.scheduler.cron;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A cron-like scheduling pattern of five fields separated by blanks: minute (0-59), hour (0-23),
 * day of month (1-31, or "L" for the last day), month (1-12 or jan-dec) and day of week (0-7 or
 * sun-sat, where both 0 and 7 are Sunday). Each field is "*" or a comma-separated list of values
 * and ranges "a-b"; a "*" anywhere in the list makes the field match every value. A value, range
 * or "*" may take a step "/n", counted from its start. A descending range "b-a" stands for "a-b".
 * Several patterns joined with '|' match a time when any one of them does. All fields of one
 * pattern must match.
 */
public class SchedulingPattern {

	private static final int MINUTE = 0;
	private static final int HOUR = 1;
	private static final int DAY_OF_MONTH = 2;
	private static final int MONTH = 3;
	private static final int DAY_OF_WEEK = 4;

	private static final int[] MIN_VALUES = { 0, 0, 1, 1, 0 };
	/**
	 * The day-of-week maximum is 6 because parseValue turns 7 into 0 before the range check.
	 */
	private static final int[] MAX_VALUES = { 59, 23, 31, 12, 6 };

	private static final String[] MONTH_NAMES = { "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec" };
	private static final String[] DAY_NAMES = { "sun", "mon", "tue", "wed", "thu", "fri", "sat" };

	private final String asString;

	/** Number of '|'-joined patterns; each has one entry in every matcher list. */
	int matcherSize;
	List<ValueMatcher> minuteMatchers = new ArrayList<ValueMatcher>();
	List<ValueMatcher> hourMatchers = new ArrayList<ValueMatcher>();
	List<ValueMatcher> dayOfMonthMatchers = new ArrayList<ValueMatcher>();
	List<ValueMatcher> monthMatchers = new ArrayList<ValueMatcher>();
	List<ValueMatcher> dayOfWeekMatchers = new ArrayList<ValueMatcher>();

	public SchedulingPattern(String pattern) throws InvalidPatternException {
		this.asString = pattern;
		// StringTokenizer skips empty pieces, so "a||b" gives two alternatives. Text made only of
		// bars yields no token and is rejected just below.
		StringTokenizer patterns = new StringTokenizer(pattern, "|");
		if (!patterns.hasMoreTokens()) {
			throw new InvalidPatternException("invalid pattern: \"" + pattern + "\"");
		}
		while (patterns.hasMoreTokens()) {
			// Runs of blanks count as one separator: "0 12 * * mon-fri" splits into five fields.
			// An alternative of only blanks trims to one empty field and fails the count check.
			String[] fields = patterns.nextToken().trim().split("\\s+");
			if (fields.length != 5) {
				throw new InvalidPatternException("invalid pattern: \"" + pattern + "\", five fields expected");
			}
			minuteMatchers.add(buildMatcher(fields[MINUTE], MINUTE));
			hourMatchers.add(buildMatcher(fields[HOUR], HOUR));
			dayOfMonthMatchers.add(buildMatcher(fields[DAY_OF_MONTH], DAY_OF_MONTH));
			monthMatchers.add(buildMatcher(fields[MONTH], MONTH));
			dayOfWeekMatchers.add(buildMatcher(fields[DAY_OF_WEEK], DAY_OF_WEEK));
			// All five lists grow together, so matcherSize is the shared length that match loops
			// over.
			matcherSize++;
		}
	}

	/**
	 * Returns true when the pattern can be parsed.
	 */
	public static boolean validate(String pattern) {
		try {
			new SchedulingPattern(pattern);
			return true;
		} catch (InvalidPatternException e) {
			return false;
		}
	}

	/**
	 * Returns true when the time, in the default time zone, matches this pattern.
	 */
	public boolean match(long millis) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(millis);
		int minute = calendar.get(GregorianCalendar.MINUTE);
		int hour = calendar.get(GregorianCalendar.HOUR_OF_DAY);
		int dayOfMonth = calendar.get(GregorianCalendar.DAY_OF_MONTH);
		int month = calendar.get(GregorianCalendar.MONTH) + 1;
		// The calendar numbers months from 0 and weekdays from 1 for Sunday to 7 for Saturday. The
		// adjustments map them to 1 to 12 and 0 to 6, the ranges the matchers were built with.
		int dayOfWeek = calendar.get(GregorianCalendar.DAY_OF_WEEK) - 1;
		boolean leapYear = calendar.isLeapYear(calendar.get(GregorianCalendar.YEAR));
		for (int i = 0; i < matcherSize; i++) {
			ValueMatcher dayOfMonthMatcher = dayOfMonthMatchers.get(i);
			// When the field held "*", the matcher is always-true rather than a
			// DayOfMonthValueMatcher, so the plain match is used instead.
			boolean dayMatches = dayOfMonthMatcher instanceof DayOfMonthValueMatcher
					? ((DayOfMonthValueMatcher) dayOfMonthMatcher).match(dayOfMonth, month, leapYear)
					: dayOfMonthMatcher.match(dayOfMonth);
			if (dayMatches && minuteMatchers.get(i).match(minute) && hourMatchers.get(i).match(hour)
					&& monthMatchers.get(i).match(month) && dayOfWeekMatchers.get(i).match(dayOfWeek)) {
				return true;
			}
		}
		return false;
	}

	private static ValueMatcher buildMatcher(String field, int type) throws InvalidPatternException {
		// The limit -1 keeps trailing empty items: "1," gives an empty item that fails parseNumber
		// instead of being dropped.
		String[] items = field.split(",", -1);
		if (Arrays.asList(items).contains("*")) {
			return new AlwaysTrueValueMatcher();
		}
		List<Integer> values = new ArrayList<Integer>();
		for (String item : items) {
			// "L" is accepted only in the day-of-month field; anywhere else it fails as a number.
			if (type == DAY_OF_MONTH && item.equalsIgnoreCase("L")) {
				values.add(DayOfMonthValueMatcher.LAST_DAY);
				continue;
			}
			String range = item;
			int step = 1;
			int slash = item.indexOf('/');
			if (slash != -1) {
				range = item.substring(0, slash);
				step = parseNumber(item.substring(slash + 1), item);
				// A step of 0 or less would never advance the loop below, so it is rejected here.
				if (step < 1) {
					throw new InvalidPatternException("invalid step in \"" + item + "\"");
				}
			}
			int from = MIN_VALUES[type];
			int to = MAX_VALUES[type];
			if (!range.equals("*")) {
				int dash = range.indexOf('-');
				// For the day-of-week item "mon-fri" this gives from 1 and to 5; a single value
				// such as "3" gives from = to = 3.
				from = parseValue(dash == -1 ? range : range.substring(0, dash), type);
				to = dash == -1 ? from : parseValue(range.substring(dash + 1), type);
			}
			// "5-2" becomes 2 to 5, and any step then counts from 2.
			if (from > to) {
				int swap = from;
				from = to;
				to = swap;
			}
			for (int value = from; value <= to; value += step) {
				values.add(value);
			}
		}
		// A day-of-month field always gets the subclass, even without "L", so match can pass it
		// the month and leap-year flag.
		return type == DAY_OF_MONTH ? new DayOfMonthValueMatcher(values) : new IntArrayValueMatcher(values);
	}

	private static int parseValue(String text, int type) throws InvalidPatternException {
		// Names are known only for months and weekdays and are tried before numbers; the
		// comparison ignores case.
		String[] names = type == MONTH ? MONTH_NAMES : type == DAY_OF_WEEK ? DAY_NAMES : null;
		int value = -1;
		if (names != null) {
			value = Arrays.asList(names).indexOf(text.toLowerCase());
			// DAY_NAMES already starts at 0 for Sunday, but months are 1-based, so "mar" at index
			// 2 becomes 3.
			if (value != -1 && type == MONTH) {
				value++;
			}
		}
		if (value == -1) {
			value = parseNumber(text, text);
			if (type == DAY_OF_WEEK && value == 7) {
				value = 0;
			}
		}
		// Out-of-range values fail, such as minute "60" or month "13". Day 31 is accepted for any
		// month and simply never matches in shorter months.
		if (value < MIN_VALUES[type] || value > MAX_VALUES[type]) {
			throw new InvalidPatternException("value out of range: \"" + text + "\"");
		}
		return value;
	}

	private static int parseNumber(String text, String item) throws InvalidPatternException {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new InvalidPatternException("invalid value \"" + text + "\" in \"" + item + "\"");
		}
	}

	/**
	 * Returns the text exactly as given, bars and blanks included.
	 */
	public String toString() {
		return asString;
	}

}
