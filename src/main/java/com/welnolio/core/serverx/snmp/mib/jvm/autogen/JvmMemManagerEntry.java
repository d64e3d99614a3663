package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

/**
 * The class is used for implementing the "JvmMemManagerEntry" group.
 */
public class JvmMemManagerEntry implements JvmMemManagerEntryMBean, Serializable {
    
    /**
     * Variable for storing the value of "JvmMemManagerState".
     */
    protected EnumJvmMemManagerState JvmMemManagerState = new
        EnumJvmMemManagerState();
    
    /**
     * Variable for storing the value of "JvmMemManagerName".
     */
    protected Byte[] JvmMemManagerName = { new Byte("74"), new Byte("68"),
        new Byte("77"), new Byte("75") };
    
    /**
     * Variable for storing the value of "JvmMemManagerIndex".
     */
    protected Integer JvmMemManagerIndex = new Integer(1);
    
    /**
     * Constructor for the "JvmMemManagerEntry" group.
     */
    public JvmMemManagerEntry(SnmpMib myMib) {
    }  
    
    /**
     * Getter for the "JvmMemManagerState" variable.
     */
    public EnumJvmMemManagerState getJvmMemManagerState()
        throws SnmpStatusException {
        // Returns the enum built by its no-argument constructor at field initialisation, because
        // no setter exists for it.
        return JvmMemManagerState;
    }
    
    /**
     * Getter for the "JvmMemManagerName" variable.
     */
    public Byte[] getJvmMemManagerName() throws SnmpStatusException {
        // Returns the stored array itself, not a copy, so a caller writing into it changes what
        // every later call returns.
        return JvmMemManagerName;
    }
    
    /**
     * Getter for the "JvmMemManagerIndex" variable.
     */
    public Integer getJvmMemManagerIndex() throws SnmpStatusException {
        // Starts at 1, the same default as the field of this name in JvmMemGCEntry.
        return JvmMemManagerIndex;
    }
    
}
