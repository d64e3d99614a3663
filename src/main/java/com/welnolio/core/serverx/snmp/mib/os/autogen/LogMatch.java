/*
 * Holds the LogMatch group: a max-entries value and the TableLogMatchTable that owns the rows.
 * Both constructors build the table at once and differ only in whether an MBeanServer is passed on
 * to it. getLogMatchTable returns the table's entries array, while accessLogMatchTable returns the
 * table object itself.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

public class LogMatch implements LogMatchMBean, Serializable {

    // Attributes
    protected Integer LogMatchMaxEntries;

    public LogMatch(SnmpMib myMib) {
        super();

        // Max entries starts at 1, and no setter is declared, so it changes only through direct
        // field access.
        LogMatchMaxEntries = new Integer(1);
        LogMatchTable = new TableLogMatchTable(myMib);
    }

    public LogMatch(SnmpMib myMib, MBeanServer server) {
        super();

        LogMatchMaxEntries = new Integer(1);
        LogMatchTable = new TableLogMatchTable(myMib, server);
    }

    // Accessor for the "LogMatchTable" Table

    public TableLogMatchTable accessLogMatchTable()
            throws SnmpStatusException {
        return LogMatchTable;
    }

    protected TableLogMatchTable LogMatchTable;

    // Getters

    public LogMatchEntryMBean[] getLogMatchTable()
            throws SnmpStatusException {
        return LogMatchTable.getEntries();
    }

    public Integer getLogMatchMaxEntries() throws SnmpStatusException {
        return (LogMatchMaxEntries);
    }

}
