package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * The interface is used for implementing the "JvmCompilation" group.
 */
public interface JvmCompilationMBean {
    
    /**
     * Getter for the "JvmJITCompilerTimeMonitoring" variable.
     */
    public EnumJvmJITCompilerTimeMonitoring getJvmJITCompilerTimeMonitoring()
        throws SnmpStatusException;
    
    /**
     * Getter for the "JvmJITCompilerTimeMs" variable.
     */
    public Long getJvmJITCompilerTimeMs() throws SnmpStatusException;
    
    /**
     * Getter for the "JvmJITCompilerName" variable.
     */
    public Byte[] getJvmJITCompilerName() throws SnmpStatusException;
    
}
