/*
 * Two sources a configuration can be read from, database or XML.
 */
package com.welnolio.core.commons.conf.annotation;

public enum ModeType {
	DB,
	XML
}
