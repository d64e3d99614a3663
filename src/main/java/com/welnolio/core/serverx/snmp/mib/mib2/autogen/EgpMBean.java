/*
 * Read-only contract for the EGP group. It declares getters for the AS number and four Long
 * counters, plus an accessor for the neighbour table. No setter or check method is declared, so
 * nothing in this group is writable through it.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface EgpMBean {

    // Getter methods
    public Integer getEgpAs() throws SnmpStatusException;

    // Getter methods
    public TableEgpNeighTable accessEgpNeighTable() throws SnmpStatusException;

        // Getter methods
        public Long getEgpOutErrors() throws SnmpStatusException;

        // Getter methods
        public Long getEgpOutMsgs() throws SnmpStatusException;

        // Getter methods
        public Long getEgpInErrors() throws SnmpStatusException;

        // Getter methods
        public Long getEgpInMsgs() throws SnmpStatusException;




}
