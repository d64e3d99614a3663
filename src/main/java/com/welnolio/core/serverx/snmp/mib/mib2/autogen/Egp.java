/*
 * Holds one instance of the EGP group: the local AS number, four Long message and error counters,
 * and the neighbour table. All scalar values start at 1 and have no setters, so through this class
 * they stay at 1 for the life of the object. The two constructors differ only in whether the
 * neighbour table is built with an MBean server.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

public class Egp
    implements EgpMBean, Serializable {

    /**
     * Every scalar starts at 1. No setters are shown, so callers of the getters always see 1.
     */
    protected Integer EgpAs = new Integer(1);
    protected TableEgpNeighTable EgpNeighTable = null;
    protected Long EgpOutErrors = new Long(1);
    protected Long EgpOutMsgs = new Long(1);
    protected Long EgpInErrors = new Long(1);
    protected Long EgpInMsgs = new Long(1);

    public Egp(SnmpMib myMib) {
        EgpNeighTable = new TableEgpNeighTable(myMib);
    }

    public Egp(SnmpMib myMib, MBeanServer server) {
        // Passes the MBean server on to the table, unlike the single-argument constructor.
        EgpNeighTable = new TableEgpNeighTable(myMib, server);
    }

    public Integer getEgpAs() throws SnmpStatusException {
        return EgpAs;
    }
    /**
     * Getter for variable EgpNeighTable
     */
    public TableEgpNeighTable accessEgpNeighTable() throws SnmpStatusException {
        return EgpNeighTable;
    }

    public EgpNeighEntryMBean[] getEgpNeighTable() throws SnmpStatusException {
        // Asks the table for its entries on each call. Both constructors set EgpNeighTable, so it
        // is non-null here.
        return EgpNeighTable.getEntries();
    }

    public Long getEgpOutErrors() throws SnmpStatusException {
        return EgpOutErrors;
    }

    public Long getEgpOutMsgs() throws SnmpStatusException {
        return EgpOutMsgs;
    }

    public Long getEgpInErrors() throws SnmpStatusException {
        return EgpInErrors;
    }

    public Long getEgpInMsgs() throws SnmpStatusException {
        return EgpInMsgs;
    }

}
