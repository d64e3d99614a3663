/*
 * Declares read access to the module name and index of one row, both as strings.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface MrEntryMBean {

    // Getters
    public String getMrModuleName() throws SnmpStatusException;

    public String getMrIndex() throws SnmpStatusException;

}
