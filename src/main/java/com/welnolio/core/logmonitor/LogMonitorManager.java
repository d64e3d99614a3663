/*
 * A single instance created eagerly, with every access synchronized on it. The LinkedHashMap keeps
 * registration order, and re-registering a type replaces the monitor but keeps that type's
 * original position.
 */
package com.welnolio.core.logmonitor;

import com.welnolio.core.util.cli.cmd.logmonitorext.impl.BaseMonitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the log monitors of the server by their type, in the order they were registered.
 */
public class LogMonitorManager {

	private static final LogMonitorManager instance = new LogMonitorManager();
	private Map<String, BaseMonitor> monitors = new LinkedHashMap<String, BaseMonitor>();

	private LogMonitorManager() {
	}

	public static LogMonitorManager geInstance() {
		return instance;
	}

	/**
	 * A monitor registered under a type already present takes its place.
	 */
	public synchronized void registerMonitor(BaseMonitor monitor) {
		// The key comes from the monitor's getType(); LinkedHashMap also accepts a null type as a
		// key.
		monitors.put(monitor.getType(), monitor);
	}

	/**
	 * @return the monitor of that type, or null
	 */
	public synchronized BaseMonitor getMonitor(String type) {
		return monitors.get(type);
	}

	public synchronized Collection<BaseMonitor> getMonitors() {
		// Returns a copy, so callers can iterate without holding the lock and are not affected by
		// later registrations.
		return new ArrayList<BaseMonitor>(monitors.values());
	}
}
