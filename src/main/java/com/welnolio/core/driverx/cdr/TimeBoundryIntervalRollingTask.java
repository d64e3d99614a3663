/*
 * Periodic task whose interval is given in minutes, with the first run aligned to the next minute
 * that is a multiple of that interval. The base task reads both values in seconds through
 * getInterval and getInitialDelay.
 */
package com.welnolio.core.driverx.cdr;

import com.welnolio.core.serverx.internal.tasks.base.BaseIntervalBasedTask;

import java.util.Calendar;

public abstract class TimeBoundryIntervalRollingTask extends BaseIntervalBasedTask{
	
	private long rollingTaskInitialDelay;
	private long rollingIntervalInSecond;
	
	public TimeBoundryIntervalRollingTask(long rollingIntervalInMinute) {
		Calendar cal = Calendar.getInstance();
		long currentMinute = cal.get(Calendar.MINUTE);
		long currentSecond = cal.get(Calendar.SECOND);
		rollingIntervalInSecond = rollingIntervalInMinute * 60;
		// Initial delay (in seconds) lasts until the next minute that is a
		// multiple of the rolling interval.
		if(rollingIntervalInMinute == 1){
			rollingTaskInitialDelay = rollingIntervalInSecond - currentSecond ;
		}else if(currentMinute % rollingIntervalInMinute == 0){
			rollingTaskInitialDelay = rollingIntervalInSecond - currentSecond;
		}else{			
			// For example, a 5-minute interval at 12:07:30 gives 12 % 5 = 2, so the delay is ((12
			// - 2) - 7) * 60 - 30 = 150 seconds, which lands on 12:10:00.
			long currentMinutePlusXInterval = currentMinute + rollingIntervalInMinute;
			long intervalToRound = currentMinutePlusXInterval % rollingIntervalInMinute;
			if(intervalToRound == 0){
				rollingTaskInitialDelay = 0L;
			}
			
			rollingTaskInitialDelay = ((currentMinutePlusXInterval - intervalToRound ) - currentMinute) * 60 - currentSecond;
			
		}
	}

	public TimeBoundryIntervalRollingTask(long rollingIntervalInMinute, long rollingTaskInitialDelay) {
		if(rollingTaskInitialDelay < 0) {
			// A negative delay is replaced by one full interval, in seconds.
			rollingTaskInitialDelay = rollingIntervalInMinute * 60;
		}
		this.rollingTaskInitialDelay = rollingTaskInitialDelay;
		rollingIntervalInSecond = rollingIntervalInMinute * 60;
	}	

	@Override
	public long getInterval() {		
		return rollingIntervalInSecond;
	}

	@Override
	public long getInitialDelay() {
		return rollingTaskInitialDelay;
	}
	
}
