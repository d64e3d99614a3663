package com.welnolio.core.serverx.alert.event;

/**
 * A system alert handed to each SystemAlertListener.
 */
public class SystemAlert {
}
