/*
 * Declares read access to the thirteen attributes of one log-match row, each able to throw
 * SnmpStatusException. No setters or checkers are declared, so through this type every column is
 * read-only. Counters are typed Long, counts and indexes Integer, and text columns String.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface LogMatchEntryMBean {

    // Getters
    public Long getLogMatchCounter() throws SnmpStatusException;

    public Integer getLogMatchCurrentCount() throws SnmpStatusException;

    public Long getLogMatchCurrentCounter() throws SnmpStatusException;

    public Integer getLogMatchGlobalCount() throws SnmpStatusException;

    public Long getLogMatchGlobalCounter() throws SnmpStatusException;

    public String getLogMatchRegEx() throws SnmpStatusException;

    public String getLogMatchFilename() throws SnmpStatusException;

    public String getLogMatchRegExCompilation() throws SnmpStatusException;

    public Integer getLogMatchCycle() throws SnmpStatusException;

    public String getLogMatchName() throws SnmpStatusException;

    public Integer getLogMatchCount() throws SnmpStatusException;

    public Integer getLogMatchIndex() throws SnmpStatusException;

    /**
     * The error flag is typed as an enum class rather than a bare Integer.
     */
    public EnumLogMatchErrorFlag getLogMatchErrorFlag()
            throws SnmpStatusException;

}
