/*
 * A single instance created eagerly. generateServiceEvent only writes the event's toString at info
 * level through Logger, so it keeps no state.
 */
package com.welnolio.core.event;

import com.welnolio.core.commons.util.Logger;

/**
 * Takes the events of the services; each event is written to the log.
 */
public class EventManager {

	private static final String MODULE = "EVENT MANAGER";
	private static final EventManager instance = new EventManager();

	public static EventManager getInstance() {
		return instance;
	}

	public void generateServiceEvent(ServiceEvent event) {
		Logger.logInfo(MODULE, event.toString());
	}
}
