package com.welnolio.core.serverx.sessionx;

/**
 * Selects the sessions that a delete or update operation works on.
 */
public interface Criteria {
}
