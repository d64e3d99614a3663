/*
 * Declares the read-only view of an IP address table row: five getters, each able to raise
 * SnmpStatusException, and no setters, so a row cannot be written through this interface.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface IpAddrEntryMBean {

    public java.lang.Integer getIpAdEntReasmMaxSize()
            throws SnmpStatusException;

    public java.lang.Integer getIpAdEntBcastAddr()
            throws SnmpStatusException;

    public java.lang.String getIpAdEntNetMask()
            throws SnmpStatusException;

    public java.lang.Integer getIpAdEntIfIndex()
            throws SnmpStatusException;

    public java.lang.String getIpAdEntAddr()
            throws SnmpStatusException;
}
