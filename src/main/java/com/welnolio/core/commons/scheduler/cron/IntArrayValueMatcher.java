/*
 * Matches an int by a linear search over a fixed array that is copied from a List of Integer when
 * the matcher is built.
 */
package com.welnolio.core.commons.scheduler.cron;

import java.util.List;

/**
 * This is a private implementation of the {@link ValueMatcher} interface.
 * It matches a given list of ints.
 */
class IntArrayValueMatcher implements ValueMatcher {

	private int[] values;


	/**
	 * Initializes with the specified list of ints to match.
	 */
	@SuppressWarnings("rawtypes")
	public IntArrayValueMatcher(List input) {
		int size = input.size();
		this.values = new int[size];

		// A non-Integer element fails the cast, and a null element fails the unboxing; either is
		// rethrown as IllegalArgumentException with the original as its cause.
		try {
			for (int i = 0; i < size; i++) this.values[i] = ((Integer) input.get(i)).intValue();
		}
		catch (Exception e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public boolean match(int value) {
		// An empty list matches nothing, and duplicate values are harmless.
		for (int i = 0; i < this.values.length; i++) if (this.values[i] == value) return true;
		return false;
	}

}
