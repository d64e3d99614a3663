/*
 * Contract for receivers of SystemAlert events, identified by type and numeric id; init can fail
 * with ListenerInitializationFailedException.
 */
package com.welnolio.core.serverx.alert.listeners;

import com.welnolio.core.commons.ListenerInitializationFailedException;
import com.welnolio.core.serverx.alert.event.SystemAlert;

public interface SystemAlertListener {
    public void handleSystemAlert(SystemAlert alert);
    public String getListenerType();
    public int getListenerId();
    
    public void init() throws ListenerInitializationFailedException;
}
