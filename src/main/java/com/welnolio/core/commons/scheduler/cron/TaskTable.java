/*
 * Keeps two parallel raw lists, patterns and tasks, whose entries at the same index form one item,
 * plus a separate size counter. add appends to both lists and increments size, and remove deletes
 * the same index from both and decrements it. The getters cast the stored element back to its
 * type.
 */
package com.welnolio.core.commons.scheduler.cron;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a collection of tasks that can then be registered 
 * in a scheduler.
 * <p>An item of this table is composed by a 
 * {@link SchedulingPattern SchedulingPattern} and by a 
 * {@link Task Task}.
 * 
 *
 * @see TaskCollector
 */
public class TaskTable {

	/**
	 * Initializes an empty table.
	 */
	public TaskTable() {
		this.patterns = new ArrayList();
		this.tasks = new ArrayList();
	}

	/**
	 * Adds specified item to the table.
	 */
	public void add(SchedulingPattern pattern, Task task) {
		// Null patterns or tasks are stored as they are; the counter grows by one on every call.
		this.patterns.add(pattern);
		this.tasks.add(task);
		this.size++;
	}

	/**
	 * Returns the size of the table.
	 */
	public int size() {
		return this.size;
	}

	/**
	 * Returns the {@link Task Task} at the specified position in this table.
	 * @throws IndexOutOfBoundsException if the index is out of range (index &lt; 0 || index &gt;= size()).
	 */
	public Task getTask(int index) throws IndexOutOfBoundsException {
		return (Task) this.tasks.get(index);
	}

	/**
	 * Returns the {@link SchedulingPattern SchedulingPattern} at the specified position in this table.
	 * @throws IndexOutOfBoundsException if the index is out of range (index &lt; 0 || index &gt;= size()).
	 */
	public SchedulingPattern getSchedulingPattern(int index) throws IndexOutOfBoundsException {
		return (SchedulingPattern) this.patterns.get(index);
	}

	/**
	 * Removes the item at {@code index}.
	 * @throws IndexOutOfBoundsException if the index is out of range (index &lt; 0 || index &gt;= size()).
	 */
	public void remove(int index) throws IndexOutOfBoundsException {
		// An out-of-range index makes this first remove throw before anything changes, so both
		// lists and the counter stay aligned.
		this.tasks.remove(index);
		this.patterns.remove(index);
		this.size--;
	}

	private int size = 0;
	private List patterns;
	private List tasks;

}
