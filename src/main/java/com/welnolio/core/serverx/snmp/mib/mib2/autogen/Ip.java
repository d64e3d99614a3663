/*
 * Holds the IP group's values for the SNMP agent: scalar counters and settings kept in protected
 * fields, and three table objects built in the constructors. Every getter returns its stored field
 * unchanged, and the two setters overwrite theirs, so values change only through those setters or
 * subclasses that write the protected fields. The table accessors hand out either the table object
 * itself or the array its getEntries produces. An instance can serve as the IpMBean node that
 * IpMeta reads and writes after IpMeta.setInstance.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

public class Ip
        implements IpMBean, Serializable {

    /**
     * Builds the three tables against myMib only. These assignments run after the field
     * initializers, so the null defaults of the table fields are replaced before any accessor can
     * run.
     */
    public Ip(SnmpMib myMib) {
        IpNetToMediaTable = new TableIpNetToMediaTable(myMib);
        IpRouteTable = new TableIpRouteTable(myMib);
        IpAddrTable = new TableIpAddrTable(myMib);
    }

    /**
     * Same as the single-argument form, but also passes server on to each table constructor.
     */
    public Ip(SnmpMib myMib, MBeanServer server) {
        IpNetToMediaTable = new TableIpNetToMediaTable(myMib, server);
        IpRouteTable = new TableIpRouteTable(myMib, server);
        IpAddrTable = new TableIpAddrTable(myMib, server);
    }

    /**
     * Each counter getter here and below returns its field as stored. Nothing in this class writes
     * the counters, so a fresh instance reports 1 for every one of them.
     */
    public java.lang.Long getIpFragCreates()
            throws SnmpStatusException {
        return IpFragCreates;
    }

    public java.lang.Long getIpFragFails()
            throws SnmpStatusException {
        return IpFragFails;
    }

    public java.lang.Long getIpFragOKs()
            throws SnmpStatusException {
        return IpFragOKs;
    }

    public java.lang.Long getIpReasmFails()
            throws SnmpStatusException {
        return IpReasmFails;
    }

    public java.lang.Long getIpReasmOKs()
            throws SnmpStatusException {
        return IpReasmOKs;
    }

    public java.lang.Long getIpReasmReqds()
            throws SnmpStatusException {
        return IpReasmReqds;
    }

    /**
     * IpReasmTimeout is an Integer rather than a Long, so IpMeta wraps it as an SnmpInt instead of
     * an SnmpCounter.
     */
    public java.lang.Integer getIpReasmTimeout()
            throws SnmpStatusException {
        return IpReasmTimeout;
    }

    public java.lang.Long getIpOutNoRoutes()
            throws SnmpStatusException {
        return IpOutNoRoutes;
    }

    public java.lang.Long getIpOutDiscards()
            throws SnmpStatusException {
        return IpOutDiscards;
    }

    public java.lang.Long getIpOutRequests()
            throws SnmpStatusException {
        return IpOutRequests;
    }

    public java.lang.Long getIpInDelivers()
            throws SnmpStatusException {
        return IpInDelivers;
    }

    public java.lang.Long getIpInDiscards()
            throws SnmpStatusException {
        return IpInDiscards;
    }

    public java.lang.Long getIpInUnknownProtos()
            throws SnmpStatusException {
        return IpInUnknownProtos;
    }

    public java.lang.Long getIpForwDatagrams()
            throws SnmpStatusException {
        return IpForwDatagrams;
    }

    public java.lang.Long getIpInAddrErrors()
            throws SnmpStatusException {
        return IpInAddrErrors;
    }

    public java.lang.Long getIpInHdrErrors()
            throws SnmpStatusException {
        return IpInHdrErrors;
    }

    public java.lang.Long getIpInReceives()
            throws SnmpStatusException {
        return IpInReceives;
    }

    public java.lang.Integer getIpDefaultTTL()
            throws SnmpStatusException {
        return IpDefaultTTL;
    }

    /**
     * Stores x exactly as given, with no range applied here. IpMeta.set calls this and then builds
     * its response from getIpDefaultTTL, so the manager sees whatever this leaves in the field.
     */
    public void setIpDefaultTTL(java.lang.Integer x)
            throws SnmpStatusException {
        IpDefaultTTL = x;
    }

    /**
     * The body is empty and raises no SnmpStatusException, so IpMeta.check lets every SnmpInt
     * value for this arc through.
     */
    public void checkIpDefaultTTL(java.lang.Integer x)
            throws SnmpStatusException {
    }

    public java.lang.Long getIpRoutingDiscards()
            throws SnmpStatusException {
        return IpRoutingDiscards;
    }

    public EnumIpForwarding getIpForwarding()
            throws SnmpStatusException {
        return IpForwarding;
    }

    /**
     * Stores x as given. Any rejection of a bad forwarding code happens earlier, when IpMeta
     * builds the EnumIpForwarding value.
     */
    public void setIpForwarding(EnumIpForwarding x)
            throws SnmpStatusException {
        IpForwarding = x;
    }

    /**
     * The body is empty, so every EnumIpForwarding that IpMeta manages to build passes this check.
     */
    public void checkIpForwarding(EnumIpForwarding x)
            throws SnmpStatusException {
    }

    /**
     * Returns the table object itself, the same one whose getEntries backs getIpNetToMediaTable.
     */
    public TableIpNetToMediaTable accessIpNetToMediaTable()
            throws SnmpStatusException {
        return IpNetToMediaTable;
    }

    /**
     * Builds the result from the table's getEntries on every call, not from a cached array.
     */
    public IpNetToMediaEntryMBean[] getIpNetToMediaTable()
            throws SnmpStatusException {
        return IpNetToMediaTable.getEntries();
    }

    public TableIpRouteTable accessIpRouteTable()
            throws SnmpStatusException {
        return IpRouteTable;
    }

    public IpRouteEntryMBean[] getIpRouteTable()
            throws SnmpStatusException {
        return IpRouteTable.getEntries();
    }

    public TableIpAddrTable accessIpAddrTable()
            throws SnmpStatusException {
        return IpAddrTable;
    }

    public IpAddrEntryMBean[] getIpAddrTable()
            throws SnmpStatusException {
        return IpAddrTable.getEntries();
    }

    /**
     * Counters start at 1. Long is used so that the full unsigned 32-bit SNMP Counter range, up to
     * 4294967295, fits, which an int cannot hold.
     */
    protected java.lang.Long IpFragCreates = new Long(1);

    protected java.lang.Long IpFragFails = new Long(1);

    protected java.lang.Long IpFragOKs = new Long(1);

    protected java.lang.Long IpReasmFails = new Long(1);

    protected java.lang.Long IpReasmOKs = new Long(1);

    protected java.lang.Long IpReasmReqds = new Long(1);

    /**
     * IpReasmTimeout and IpDefaultTTL are Integers to match the SnmpInt wrapping in IpMeta.
     */
    protected java.lang.Integer IpReasmTimeout = new Integer(1);

    protected java.lang.Long IpOutNoRoutes = new Long(1);

    protected java.lang.Long IpOutDiscards = new Long(1);

    protected java.lang.Long IpOutRequests = new Long(1);

    protected java.lang.Long IpInDelivers = new Long(1);

    protected java.lang.Long IpInDiscards = new Long(1);

    protected java.lang.Long IpInUnknownProtos = new Long(1);

    protected java.lang.Long IpForwDatagrams = new Long(1);

    protected java.lang.Long IpInAddrErrors = new Long(1);

    protected java.lang.Long IpInHdrErrors = new Long(1);

    protected java.lang.Long IpInReceives = new Long(1);

    protected java.lang.Integer IpDefaultTTL = new Integer(1);

    protected java.lang.Long IpRoutingDiscards = new Long(1);

    /**
     * The starting value comes from the no-argument EnumIpForwarding constructor and is decided by
     * that class.
     */
    protected EnumIpForwarding IpForwarding = new EnumIpForwarding();

    /**
     * These fields are null only until a constructor body runs. Both constructors assign all three
     * tables, so the table methods never see null on an instance built through them.
     */
    protected TableIpNetToMediaTable IpNetToMediaTable = null;

    protected TableIpRouteTable IpRouteTable = null;

    protected TableIpAddrTable IpAddrTable = null;
}
