/*
 * Distinguishes whether a TLS endpoint acts as client or server.
 */
package com.welnolio.core.commons.tls.constant;

public enum TLSConnectionMode {
	CLIENT,
	SERVER
}
