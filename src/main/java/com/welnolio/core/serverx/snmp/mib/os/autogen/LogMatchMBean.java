/*
 * Declares the LogMatch group's view: direct access to its row table plus a read-only max-entries
 * value.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface LogMatchMBean {

    // Accessor for the "LogMatchTable" Table
    public TableLogMatchTable accessLogMatchTable()
            throws SnmpStatusException;

    // Getters
    public Integer getLogMatchMaxEntries() throws SnmpStatusException;

}
