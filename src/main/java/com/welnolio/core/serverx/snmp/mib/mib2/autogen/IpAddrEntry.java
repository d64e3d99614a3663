/*
 * Holds one row of the IP address table as five fixed values, each returned unchanged by its
 * getter. Nothing in this class writes them after construction, so every instance reports the same
 * row unless a subclass changes the protected fields.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

public class IpAddrEntry
        implements IpAddrEntryMBean, Serializable {

    public IpAddrEntry(SnmpMib myMib) {
    }

    public java.lang.Integer getIpAdEntReasmMaxSize()
            throws SnmpStatusException {
        return IpAdEntReasmMaxSize;
    }

    public java.lang.Integer getIpAdEntBcastAddr()
            throws SnmpStatusException {
        return IpAdEntBcastAddr;
    }

    public java.lang.String getIpAdEntNetMask()
            throws SnmpStatusException {
        return IpAdEntNetMask;
    }

    public java.lang.Integer getIpAdEntIfIndex()
            throws SnmpStatusException {
        return IpAdEntIfIndex;
    }

    public java.lang.String getIpAdEntAddr()
            throws SnmpStatusException {
        return IpAdEntAddr;
    }

    protected java.lang.Integer IpAdEntReasmMaxSize = new Integer(1);

    protected java.lang.Integer IpAdEntBcastAddr = new Integer(1);

    /**
     * Address-valued columns are kept as dotted strings, while the broadcast column is held as an
     * Integer.
     */
    protected java.lang.String IpAdEntNetMask = new String("203.0.113.100");

    protected java.lang.Integer IpAdEntIfIndex = new Integer(1);

    protected java.lang.String IpAdEntAddr = new String("203.0.113.100");
}
