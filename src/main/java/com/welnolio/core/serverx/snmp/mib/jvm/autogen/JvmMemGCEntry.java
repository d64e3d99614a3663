package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

/**
 * The class is used for implementing the "JvmMemGCEntry" group.
 */
public class JvmMemGCEntry implements JvmMemGCEntryMBean, Serializable {
    
    /**
     * Variable for storing the value of "JvmMemGCTimeMs".
     */
    protected Long JvmMemGCTimeMs = new Long(0);
    
    /**
     * Variable for storing the value of "JvmMemGCCount".
     */
    protected Long JvmMemGCCount = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemManagerIndex".
     */
    protected Integer JvmMemManagerIndex = new Integer(1);
    
    /**
     * Constructor for the "JvmMemGCEntry" group.
     */
    public JvmMemGCEntry(SnmpMib myMib) {
    }  
    
    /**
     * Getter for the "JvmMemGCTimeMs" variable.
     */
    public Long getJvmMemGCTimeMs() throws SnmpStatusException {
        // Starts at 0, unlike the count below which starts at 1. Nothing in this class changes
        // either value.
        return JvmMemGCTimeMs;
    }
    
    /**
     * Getter for the "JvmMemGCCount" variable.
     */
    public Long getJvmMemGCCount() throws SnmpStatusException {
        // Stays at its initial 1, since the constructor ignores its argument and nothing assigns
        // it.
        return JvmMemGCCount;
    }
    
    /**
     * Getter for the "JvmMemManagerIndex" variable.
     */
    public Integer getJvmMemManagerIndex() throws SnmpStatusException {
        // Starts at 1, the same default as the field of this name in JvmMemManagerEntry.
        return JvmMemManagerIndex;
    }
    
}
