/*
 * Describes an SNMP alert destination: a named peer with its trap version, request type and an
 * advanced-trap flag.
 */
package com.welnolio.core.serverx.alert.listeners;

import com.welnolio.core.serverx.alert.SnmpRequestType;
import com.welnolio.core.serverx.alert.TrapVersion;
import com.sun.management.snmp.manager.SnmpPeer;

public interface SnmpAlertListener {
	
	String getName();
	boolean isAdvanceTrap();
	SnmpPeer getSnmpPeer();
	TrapVersion getVersion();
	SnmpRequestType getSnmpRequestType();
}
