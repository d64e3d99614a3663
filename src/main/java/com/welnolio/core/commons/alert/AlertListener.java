/*
 * Callback that receives an alert as an event kind plus a free-text message.
 */
package com.welnolio.core.commons.alert;

public interface AlertListener {
	public void generateAlert(Events event, String message);	
}
