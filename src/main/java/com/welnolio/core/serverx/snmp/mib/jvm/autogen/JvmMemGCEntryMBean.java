package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * The interface is used for implementing the "JvmMemGCEntry" group.
 */
public interface JvmMemGCEntryMBean {
    
    /**
     * Getter for the "JvmMemGCTimeMs" variable.
     */
    public Long getJvmMemGCTimeMs() throws SnmpStatusException;
    
    /**
     * Getter for the "JvmMemGCCount" variable.
     */
    public Long getJvmMemGCCount() throws SnmpStatusException;
    
    /**
     * Getter for the "JvmMemManagerIndex" variable.
     */
    public Integer getJvmMemManagerIndex() throws SnmpStatusException;
    
}
