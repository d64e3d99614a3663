package com.welnolio.core.commons.scheduler;

public interface IEliteInternalMultipleTask extends IEliteInternalTask{
	/*use in a run method for increment the counter*/
	public void incrementTaskCounter();
	/*use in a run method for reset the counter*/
	public void resetTaskCounter();
	
	/**
	 * Run variant taking a task number; the task count is set through setTotalTasks.
	 */
	public void run(int taskNo);

	/*use in scheduler side for get the value of counter*/
	public int getTaskCounter();
	/*use to set the total tasks need to do*/
	public void setTotalTasks(int taskcounter);
	/*use to get the total task*/
	public int getTotalTasks();
	
	/*use to reset the parameter like Buffer and so on*/
	public void resetParameter();
	
}
