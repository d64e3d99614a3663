package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

/**
 * The class is used for implementing the "JvmMemPoolEntry" group.
 */
public class JvmMemPoolEntry implements JvmMemPoolEntryMBean, Serializable {
    
    /**
     * Variable for storing the value of "JvmMemPoolCollectMaxSize".
     */
    protected Long JvmMemPoolCollectMaxSize = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolCollectCommitted".
     */
    protected Long JvmMemPoolCollectCommitted = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolCollectUsed".
     */
    protected Long JvmMemPoolCollectUsed = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolCollectThreshdSupport".
     */
    protected EnumJvmMemPoolCollectThreshdSupport
        JvmMemPoolCollectThreshdSupport = new
        EnumJvmMemPoolCollectThreshdSupport();
    
    /**
     * Variable for storing the value of "JvmMemPoolCollectThreshdCount".
     */
    protected Long JvmMemPoolCollectThreshdCount = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolCollectThreshold".
     */
    protected Long JvmMemPoolCollectThreshold = new Long(0);
    
    /**
     * Variable for storing the value of "JvmMemPoolMaxSize".
     */
    protected Long JvmMemPoolMaxSize = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolCommitted".
     */
    protected Long JvmMemPoolCommitted = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolUsed".
     */
    protected Long JvmMemPoolUsed = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolInitSize".
     */
    protected Long JvmMemPoolInitSize = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolThreshdSupport".
     */
    protected EnumJvmMemPoolThreshdSupport JvmMemPoolThreshdSupport = new
        EnumJvmMemPoolThreshdSupport();
    
    /**
     * Variable for storing the value of "JvmMemPoolThreshdCount".
     */
    protected Long JvmMemPoolThreshdCount = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolThreshold".
     */
    protected Long JvmMemPoolThreshold = new Long(0);
    
    /**
     * Variable for storing the value of "JvmMemPoolPeakReset".
     */
    protected Long JvmMemPoolPeakReset = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolState".
     */
    protected EnumJvmMemPoolState JvmMemPoolState = new
        EnumJvmMemPoolState();
    
    /**
     * Variable for storing the value of "JvmMemPoolType".
     */
    protected EnumJvmMemPoolType JvmMemPoolType = new
        EnumJvmMemPoolType();
    
    /**
     * Variable for storing the value of "JvmMemPoolName".
     */
    protected Byte[] JvmMemPoolName = { new Byte("74"), new Byte("68"),
        new Byte("77"), new Byte("75") };
    
    /**
     * Variable for storing the value of "JvmMemPoolPeakMaxSize".
     */
    protected Long JvmMemPoolPeakMaxSize = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolIndex".
     */
    protected Integer JvmMemPoolIndex = new Integer(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolPeakCommitted".
     */
    protected Long JvmMemPoolPeakCommitted = new Long(1);
    
    /**
     * Variable for storing the value of "JvmMemPoolPeakUsed".
     */
    protected Long JvmMemPoolPeakUsed = new Long(1);
    
    /**
     * Constructor for the "JvmMemPoolEntry" group.
     */
    public JvmMemPoolEntry(SnmpMib myMib) {
    }  
    
    /**
     * Getter for the "JvmMemPoolCollectMaxSize" variable.
     */
    public Long getJvmMemPoolCollectMaxSize() throws SnmpStatusException {
        // Stays at its initial 1. Of all the sizes in this class, only the two thresholds and the
        // peak reset have setters.
        return JvmMemPoolCollectMaxSize;
    }
    
    /**
     * Getter for the "JvmMemPoolCollectCommitted" variable.
     */
    public Long getJvmMemPoolCollectCommitted() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolCollectCommitted;
    }
    
    /**
     * Getter for the "JvmMemPoolCollectUsed" variable.
     */
    public Long getJvmMemPoolCollectUsed() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolCollectUsed;
    }
    
    /**
     * Getter for the "JvmMemPoolCollectThreshdSupport" variable.
     */
    public EnumJvmMemPoolCollectThreshdSupport
        getJvmMemPoolCollectThreshdSupport() throws SnmpStatusException {
        // Returns the enum built by its no-argument constructor at field initialisation, because
        // no setter exists for it.
        return JvmMemPoolCollectThreshdSupport;
    }
    
    /**
     * Getter for the "JvmMemPoolCollectThreshdCount" variable.
     */
    public Long getJvmMemPoolCollectThreshdCount() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolCollectThreshdCount;
    }
    
    /**
     * Getter for the "JvmMemPoolCollectThreshold" variable.
     */
    public Long getJvmMemPoolCollectThreshold() throws SnmpStatusException {
        // Starts at 0, unlike the other sizes, which start at 1. It returns whatever the setter
        // last stored.
        return JvmMemPoolCollectThreshold;
    }
    
    /**
     * Setter for the "JvmMemPoolCollectThreshold" variable.
     */
    public void setJvmMemPoolCollectThreshold(Long x)
        throws SnmpStatusException {
        // Stores x as given, including null, without comparing it to the used or max sizes.
        JvmMemPoolCollectThreshold = x;
    }
    
    /**
     * Checker for the "JvmMemPoolCollectThreshold" variable.
     */
    public void checkJvmMemPoolCollectThreshold(Long x)
        throws SnmpStatusException {
    }
    
    /**
     * Getter for the "JvmMemPoolMaxSize" variable.
     */
    public Long getJvmMemPoolMaxSize() throws SnmpStatusException {
        // Stays at its initial 1, so max, committed and used all read 1 until assigned elsewhere.
        return JvmMemPoolMaxSize;
    }
    
    /**
     * Getter for the "JvmMemPoolCommitted" variable.
     */
    public Long getJvmMemPoolCommitted() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolCommitted;
    }
    
    /**
     * Getter for the "JvmMemPoolUsed" variable.
     */
    public Long getJvmMemPoolUsed() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolUsed;
    }
    
    /**
     * Getter for the "JvmMemPoolInitSize" variable.
     */
    public Long getJvmMemPoolInitSize() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolInitSize;
    }
    
    /**
     * Getter for the "JvmMemPoolThreshdSupport" variable.
     */
    public EnumJvmMemPoolThreshdSupport getJvmMemPoolThreshdSupport()
        throws SnmpStatusException {
        // Returns the enum built by its no-argument constructor at field initialisation, because
        // no setter exists for it.
        return JvmMemPoolThreshdSupport;
    }
    
    /**
     * Getter for the "JvmMemPoolThreshdCount" variable.
     */
    public Long getJvmMemPoolThreshdCount() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolThreshdCount;
    }
    
    /**
     * Getter for the "JvmMemPoolThreshold" variable.
     */
    public Long getJvmMemPoolThreshold() throws SnmpStatusException {
        // Starts at 0. It returns whatever the setter last stored.
        return JvmMemPoolThreshold;
    }
    
    /**
     * Setter for the "JvmMemPoolThreshold" variable.
     */
    public void setJvmMemPoolThreshold(Long x) throws SnmpStatusException {
        // Stores x as given, including null, without any range check.
        JvmMemPoolThreshold = x;
    }
    
    /**
     * Checker for the "JvmMemPoolThreshold" variable.
     */
    public void checkJvmMemPoolThreshold(Long x) throws SnmpStatusException {
    }
    
    /**
     * Getter for the "JvmMemPoolPeakReset" variable.
     */
    public Long getJvmMemPoolPeakReset() throws SnmpStatusException {
        // Starts at 1. It returns whatever the setter last stored.
        return JvmMemPoolPeakReset;
    }
    
    /**
     * Setter for the "JvmMemPoolPeakReset" variable.
     */
    public void setJvmMemPoolPeakReset(Long x) throws SnmpStatusException {
        // Only records x; the peak fields below keep their values after this call.
        JvmMemPoolPeakReset = x;
    }
    
    /**
     * Checker for the "JvmMemPoolPeakReset" variable.
     */
    public void checkJvmMemPoolPeakReset(Long x) throws SnmpStatusException {
    }
    
    /**
     * Getter for the "JvmMemPoolState" variable.
     */
    public EnumJvmMemPoolState getJvmMemPoolState()
        throws SnmpStatusException {
        // Returns the enum built by its no-argument constructor at field initialisation, because
        // no setter exists for it.
        return JvmMemPoolState;
    }
    
    /**
     * Getter for the "JvmMemPoolType" variable.
     */
    public EnumJvmMemPoolType getJvmMemPoolType()
        throws SnmpStatusException {
        // Returns the enum built by its no-argument constructor at field initialisation, because
        // no setter exists for it.
        return JvmMemPoolType;
    }
    
    /**
     * Getter for the "JvmMemPoolName" variable.
     */
    public Byte[] getJvmMemPoolName() throws SnmpStatusException {
        // Returns the stored array itself, not a copy, so a caller writing into it changes what
        // every later call returns.
        return JvmMemPoolName;
    }
    
    /**
     * Getter for the "JvmMemPoolPeakMaxSize" variable.
     */
    public Long getJvmMemPoolPeakMaxSize() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolPeakMaxSize;
    }
    
    /**
     * Getter for the "JvmMemPoolIndex" variable.
     */
    public Integer getJvmMemPoolIndex() throws SnmpStatusException {
        // Starts at 1, the same default as the manager index in the other entry classes.
        return JvmMemPoolIndex;
    }
    
    /**
     * Getter for the "JvmMemPoolPeakCommitted" variable.
     */
    public Long getJvmMemPoolPeakCommitted() throws SnmpStatusException {
        // Stays at its initial 1, since nothing in this class assigns it.
        return JvmMemPoolPeakCommitted;
    }
    
    /**
     * Getter for the "JvmMemPoolPeakUsed" variable.
     */
    public Long getJvmMemPoolPeakUsed() throws SnmpStatusException {
        // Stays at its initial 1 and is not affected by the peak reset setter.
        return JvmMemPoolPeakUsed;
    }
    
}
