package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

/**
 * The class is used for implementing the "JvmCompilation" group.
 */
public class JvmCompilation implements JvmCompilationMBean, Serializable {
    
    /**
     * Variable for storing the value of "JvmJITCompilerTimeMonitoring".
     */
    protected EnumJvmJITCompilerTimeMonitoring JvmJITCompilerTimeMonitoring
        = new EnumJvmJITCompilerTimeMonitoring();
    
    /**
     * Variable for storing the value of "JvmJITCompilerTimeMs".
     */
    protected Long JvmJITCompilerTimeMs = new Long(1);
    
    /**
     * Variable for storing the value of "JvmJITCompilerName".
     */
    protected Byte[] JvmJITCompilerName = { new Byte("74"), new Byte("68"),
        new Byte("77"), new Byte("75") };
    
    /**
     * Constructor for the "JvmCompilation" group.
     */
    public JvmCompilation(SnmpMib myMib) {
    }  
    
    /**
     * Constructor for the "JvmCompilation" group.
     */
    public JvmCompilation(SnmpMib myMib, MBeanServer server) {
    }
    
    /**
     * Getter for the "JvmJITCompilerTimeMonitoring" variable.
     */
    public EnumJvmJITCompilerTimeMonitoring getJvmJITCompilerTimeMonitoring()
        throws SnmpStatusException {
        // Returns the enum built by its no-argument constructor at field initialisation, because
        // no setter exists for it.
        return JvmJITCompilerTimeMonitoring;
    }
    
    /**
     * Getter for the "JvmJITCompilerTimeMs" variable.
     */
    public Long getJvmJITCompilerTimeMs() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmJITCompilerTimeMs;
    }
    
    /**
     * Getter for the "JvmJITCompilerName" variable.
     */
    public Byte[] getJvmJITCompilerName() throws SnmpStatusException {
        // Returns the stored array itself, not a copy, so a caller writing into it changes what
        // every later call returns.
        return JvmJITCompilerName;
    }
    
}
