/*
 * Keeps one row of the address-translation table in three plain fields: a network address string,
 * a physical address as boxed bytes, and an interface index. The getters and setters read and
 * replace those fields directly. The check methods have empty bodies, so this class never refuses
 * a value.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

public class AtEntry
    implements AtEntryMBean, Serializable {
    /**
     * These are starting values for a new row. Every instance begins with this address, this
     * four-element physical address and index 1 until a setter replaces them.
     */
    protected String AtNetAddress = new String("203.0.113.100");
    protected Byte[] AtPhysAddress = {new Byte("74"), new Byte("68"), new Byte("77"), new Byte("75")};
    protected Integer AtIfIndex = new Integer(1);

    public AtEntry(SnmpMib myMib) {
    }


    public String getAtNetAddress() throws SnmpStatusException {
        return AtNetAddress;
    }

    /**
     * Setter for variable AtNetAddress
     */
    public void setAtNetAddress(String x) throws SnmpStatusException {
        // Stores the reference exactly as given, with no validation. Null is accepted, and a later
        // get will return it.
        AtNetAddress = x;
    }

    // Verify method for variable AtNetAddress
    public void checkAtNetAddress(String x) throws SnmpStatusException {
    }

    public Byte[] getAtPhysAddress() throws SnmpStatusException {
        return AtPhysAddress;
    }

    /**
     * Setter for variable AtPhysAddress
     */
    public void setAtPhysAddress(Byte[] x) throws SnmpStatusException {
        // The array is kept by reference, not copied. Changes the caller later makes to its array
        // will show up in getAtPhysAddress.
        AtPhysAddress = x;
    }

    // Verify method for variable AtPhysAddress
    public void checkAtPhysAddress(Byte[] x) throws SnmpStatusException {
    }

    public Integer getAtIfIndex() throws SnmpStatusException {
        return AtIfIndex;
    }

    /**
     * Setter for variable AtIfIndex
     */
    public void setAtIfIndex(Integer x) throws SnmpStatusException {
        AtIfIndex = x;
    }

    // Verify method for variable AtIfIndex
    public void checkAtIfIndex(Integer x) throws SnmpStatusException {
    }

}
