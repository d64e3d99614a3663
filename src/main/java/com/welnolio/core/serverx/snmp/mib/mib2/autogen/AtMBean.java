/*
 * Read-only contract for the address-translation group: a single accessor that returns its table
 * object.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface AtMBean {

    // Getter methods
    public TableAtTable accessAtTable() throws SnmpStatusException;


}
