/*
 * Holds the address-translation table object for one MIB. It exposes that table both directly and
 * as an array of its entries.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

public class At
implements AtMBean, Serializable {
    protected TableAtTable AtTable = null;

    public At(SnmpMib myMib) {
        AtTable = new TableAtTable(myMib);
    }

    public At(SnmpMib myMib, MBeanServer server) {
        AtTable = new TableAtTable(myMib, server);
    }
    /**
     * Getter for variable AtTable
     */
    public TableAtTable accessAtTable() throws SnmpStatusException {
        return AtTable;
    }

    /**
     * Asks the table for its entries on each call. Both constructors set AtTable, so it is
     * non-null here.
     */
    public AtEntryMBean[] getAtTable() throws SnmpStatusException {
        return AtTable.getEntries();
    }


}
