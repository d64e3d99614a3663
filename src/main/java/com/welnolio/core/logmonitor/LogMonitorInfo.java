/*
 * The fields are set only by the constructor and read through getters; there are no setters.
 */
package com.welnolio.core.logmonitor;

/**
 * The condition of a log monitor expression and its lifetime. Times are in milliseconds; an
 * expiry time of -1 means it does not expire. The minutes asked for are already in the expiry
 * time, so they are not kept.
 */
public class LogMonitorInfo {
	private String condition;
	private long startTime;
	private long expiryTime;

	/**
	 * expiryTime is stored as given; nothing here checks it against startTime or the minutes
	 * argument.
	 */
	public LogMonitorInfo(String condition, long startTime, long minutes, long expiryTime) {
		this.condition = condition;
		this.startTime = startTime;
		this.expiryTime = expiryTime;
	}

	public String getCondition() {
		return condition;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getExpiryTime() {
		return expiryTime;
	}
}
