package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * The interface is used for implementing the "JvmMemMgrPoolRelEntry" group.
 */
public interface JvmMemMgrPoolRelEntryMBean {
    
    /**
     * Getter for the "JvmMemMgrRelPoolName" variable.
     */
    public Byte[] getJvmMemMgrRelPoolName() throws SnmpStatusException;
    
    /**
     * Getter for the "JvmMemMgrRelManagerName" variable.
     */
    public Byte[] getJvmMemMgrRelManagerName() throws SnmpStatusException;
    
    /**
     * Getter for the "JvmMemManagerIndex" variable.
     */
    public Integer getJvmMemManagerIndex() throws SnmpStatusException;
    
    /**
     * Getter for the "JvmMemPoolIndex" variable.
     */
    public Integer getJvmMemPoolIndex() throws SnmpStatusException;
    
}
