package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

/**
 * The class is used for implementing the "JvmClassLoading" group.
 */
public class JvmClassLoading implements JvmClassLoadingMBean, Serializable {
    
    /**
     * Variable for storing the value of "JvmClassesVerboseLevel".
     */
    protected EnumJvmClassesVerboseLevel JvmClassesVerboseLevel = new
        EnumJvmClassesVerboseLevel("silent");
    
    /**
     * Variable for storing the value of "JvmClassesUnloadedCount".
     */
    protected Long JvmClassesUnloadedCount = new Long(1);
    
    /**
     * Variable for storing the value of "JvmClassesTotalLoadedCount".
     */
    protected Long JvmClassesTotalLoadedCount = new Long(1);
    
    /**
     * Variable for storing the value of "JvmClassesLoadedCount".
     */
    protected Long JvmClassesLoadedCount = new Long(1);
    
    /**
     * Constructor for the "JvmClassLoading" group.
     */
    public JvmClassLoading(SnmpMib myMib) {
    }  
    
    /**
     * Constructor for the "JvmClassLoading" group.
     */
    public JvmClassLoading(SnmpMib myMib, MBeanServer server) {
    }
    
    /**
     * Getter for the "JvmClassesVerboseLevel" variable.
     */
    public EnumJvmClassesVerboseLevel getJvmClassesVerboseLevel()
        throws SnmpStatusException {
        // Starts as "silent". Only the setter below changes it.
        return JvmClassesVerboseLevel;
    }
    
    /**
     * Setter for the "JvmClassesVerboseLevel" variable.
     */
    public void setJvmClassesVerboseLevel(EnumJvmClassesVerboseLevel x)
        throws SnmpStatusException {
        // Stores x as given, including null, which later reads return unchanged.
        JvmClassesVerboseLevel = x;
    }
    
    /**
     * Checker for the "JvmClassesVerboseLevel" variable.
     */
    public void checkJvmClassesVerboseLevel(EnumJvmClassesVerboseLevel x)
        throws SnmpStatusException {
    }
    
    /**
     * Getter for the "JvmClassesUnloadedCount" variable.
     */
    public Long getJvmClassesUnloadedCount() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it after construction and
        // neither constructor uses its arguments.
        return JvmClassesUnloadedCount;
    }
    
    /**
     * Getter for the "JvmClassesTotalLoadedCount" variable.
     */
    public Long getJvmClassesTotalLoadedCount() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmClassesTotalLoadedCount;
    }
    
    /**
     * Getter for the "JvmClassesLoadedCount" variable.
     */
    public Long getJvmClassesLoadedCount() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmClassesLoadedCount;
    }
    
}
