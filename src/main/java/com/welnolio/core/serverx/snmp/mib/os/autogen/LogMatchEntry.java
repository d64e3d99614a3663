/*
 * Holds one row of the log-match table as boxed fields that the constructor fills with fixed
 * defaults. No setters or checkers exist, so each getter returns the field exactly as last
 * assigned, which stays the constructor value unless same-package or subclass code writes the
 * protected fields. Counters are Long, counts and indexes are Integer, and the error flag is an
 * enum object.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

public class LogMatchEntry implements LogMatchEntryMBean, Serializable {

    // Attributes
    protected Long LogMatchCounter;
    protected Integer LogMatchCurrentCount;
    protected Long LogMatchCurrentCounter;
    protected Integer LogMatchGlobalCount;
    protected Long LogMatchGlobalCounter;
    protected String LogMatchRegEx;
    protected String LogMatchFilename;
    protected String LogMatchRegExCompilation;
    protected Integer LogMatchCycle;
    protected String LogMatchName;
    protected Integer LogMatchCount;
    protected Integer LogMatchIndex;
    protected EnumLogMatchErrorFlag LogMatchErrorFlag;

    public LogMatchEntry(SnmpMib myMib) {
        super();

        // Every numeric attribute, counters and counts alike, starts at 1.
        LogMatchCounter = new Long(1);
        LogMatchCurrentCount = new Integer(1);
        LogMatchCurrentCounter = new Long(1);
        LogMatchGlobalCount = new Integer(1);
        LogMatchGlobalCounter = new Long(1);
        // All four string attributes start with the same text, so a fresh row shows identical
        // name, file, pattern and compilation values.
        LogMatchRegEx = new String("JDMK 5.1");
        LogMatchFilename = new String("JDMK 5.1");
        LogMatchRegExCompilation = new String("JDMK 5.1");
        LogMatchCycle = new Integer(1);
        LogMatchName = new String("JDMK 5.1");
        LogMatchCount = new Integer(1);
        LogMatchIndex = new Integer(1);

        // The flag's starting value is whatever the EnumLogMatchErrorFlag no-argument constructor
        // sets.
        LogMatchErrorFlag = new EnumLogMatchErrorFlag();

    }

    // Getters

    public Long getLogMatchCounter() throws SnmpStatusException {
        return LogMatchCounter;
    }

    public Integer getLogMatchCurrentCount() throws SnmpStatusException {
        return LogMatchCurrentCount;
    }

    public Long getLogMatchCurrentCounter() throws SnmpStatusException {
        return LogMatchCurrentCounter;
    }

    public Integer getLogMatchGlobalCount() throws SnmpStatusException {
        return LogMatchGlobalCount;
    }

    public Long getLogMatchGlobalCounter() throws SnmpStatusException {
        return LogMatchGlobalCounter;
    }

    public String getLogMatchRegEx() throws SnmpStatusException {
        return LogMatchRegEx;
    }

    public String getLogMatchFilename() throws SnmpStatusException {
        return LogMatchFilename;
    }

    public String getLogMatchRegExCompilation() throws SnmpStatusException {
        return LogMatchRegExCompilation;
    }

    public Integer getLogMatchCycle() throws SnmpStatusException {
        return LogMatchCycle;
    }

    public String getLogMatchName() throws SnmpStatusException {
        return LogMatchName;
    }

    public Integer getLogMatchCount() throws SnmpStatusException {
        return LogMatchCount;
    }

    public Integer getLogMatchIndex() throws SnmpStatusException {
        return LogMatchIndex;
    }

    public EnumLogMatchErrorFlag getLogMatchErrorFlag()
            throws SnmpStatusException {
        // Returns the stored enum object itself, not a new one.
        return LogMatchErrorFlag;
    }

}
