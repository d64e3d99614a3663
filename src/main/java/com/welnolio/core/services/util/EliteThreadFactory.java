/*
 * Thread factory that names each new thread with a group prefix plus a running counter, such as
 * "Workers0" then "Workers1", using "Default Group" when the name is null and normal priority when
 * the given one is out of range.
 */
package com.welnolio.core.services.util;

import java.util.concurrent.ThreadFactory;

public class EliteThreadFactory  implements ThreadFactory {
	
	private long threadCounter;
	private String groupName;
	private int threadPriority;
	
	public EliteThreadFactory(String name, int priority){
		
		if(name != null){
			groupName = name;
		}else{
			groupName = "Default Group";
		}
		if(priority >= Thread.MIN_PRIORITY && priority <= Thread.MAX_PRIORITY){
			threadPriority = priority;
		}else{
			threadPriority = Thread.NORM_PRIORITY;
		}
		
	}
	
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r);
		thread.setName(groupName + threadCounter++);
		// A new Thread inherits its creator's priority, so normal priority is left unset rather
		// than forced.
		if(threadPriority != Thread.NORM_PRIORITY){
		thread.setPriority(threadPriority);
		}
		return thread;
	}

}
