package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * The interface is used for implementing the "JvmMemManagerEntry" group.
 */
public interface JvmMemManagerEntryMBean {
    
    /**
     * Getter for the "JvmMemManagerState" variable.
     */
    public EnumJvmMemManagerState getJvmMemManagerState()
        throws SnmpStatusException;
    
    /**
     * Getter for the "JvmMemManagerName" variable.
     */
    public Byte[] getJvmMemManagerName() throws SnmpStatusException;
    
    /**
     * Getter for the "JvmMemManagerIndex" variable.
     */
    public Integer getJvmMemManagerIndex() throws SnmpStatusException;
    
}
