package com.welnolio.core.commons.conf.annotation;

/**
 * Marker interface for user editable configuration like loggers, alerts, statistics etc.
 *
 */
public interface UserDefined {

}
