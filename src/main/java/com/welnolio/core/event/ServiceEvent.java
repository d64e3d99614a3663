/*
 * An immutable pair of id and message. An id of 3 with "started" renders as "Service Event 3:
 * started", the text EventManager logs.
 */
package com.welnolio.core.event;

/**
 * An event of a service: its id and what happened.
 */
public class ServiceEvent {

	private final int eventId;
	private final String message;

	public ServiceEvent(int eventId, String message) {
		this.eventId = eventId;
		this.message = message;
	}

	@Override
	public String toString() {
		return "Service Event " + eventId + ": " + message;
	}
}
