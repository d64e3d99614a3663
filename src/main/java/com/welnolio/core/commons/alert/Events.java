/*
 * Kinds of alert passed to AlertListener: rollover failure, rollover recovery and database
 * unavailability.
 */
package com.welnolio.core.commons.alert;

public enum Events {
    ROLLOVER_FAILED,
    ROLLOVER_BACK_TO_NORMAL,
    DB_CONNECTION_NOT_AVAILABLE;
}
