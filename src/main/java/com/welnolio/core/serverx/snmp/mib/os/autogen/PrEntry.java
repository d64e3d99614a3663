/*
 * Holds one row of process-related attributes as boxed fields with constructor defaults. Every
 * attribute except PrErrFix is read-only; PrErrFix has a setter and a checker. The two enum fields
 * start from their classes' no-argument constructors, numbers start at 1, and strings share one
 * fixed text.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

public class PrEntry implements PrEntryMBean, Serializable {

    // Attributes
    protected Integer PrCount;
    protected Integer PrMax;
    protected String PrErrFixCmd;
    protected EnumPrErrFix PrErrFix;
    protected Integer PrMin;
    protected String PrErrMessage;
    protected String PrNames;
    protected EnumPrErrorFlag PrErrorFlag;
    protected Integer PrIndex;

    public PrEntry(SnmpMib myMib) {
        super();

        // Count, max and min all start at 1.
        PrCount = new Integer(1);
        PrMax = new Integer(1);
        PrErrFixCmd = new String("JDMK 5.1");

        // The starting choice is whatever the EnumPrErrFix no-argument constructor sets.
        PrErrFix = new EnumPrErrFix();

        PrMin = new Integer(1);
        PrErrMessage = new String("JDMK 5.1");
        PrNames = new String("JDMK 5.1");

        // The error flag starts from EnumPrErrorFlag's no-argument constructor.
        PrErrorFlag = new EnumPrErrorFlag();

        PrIndex = new Integer(1);

    }

    // Getters

    public Integer getPrCount() throws SnmpStatusException {
        return PrCount;
    }

    public Integer getPrMax() throws SnmpStatusException {
        return PrMax;
    }

    public String getPrErrFixCmd() throws SnmpStatusException {
        return PrErrFixCmd;
    }

    public EnumPrErrFix getPrErrFix() throws SnmpStatusException {
        return PrErrFix;
    }

    // Setters

    public void setPrErrFix(EnumPrErrFix x)
            throws SnmpStatusException {
        // Stores the given reference as is; checkPrErrFix has an empty body, so no value, null
        // included, is rejected before it lands here.
        PrErrFix = x;
    }

    // Checkers

    public void checkPrErrFix(EnumPrErrFix x)
            throws SnmpStatusException {
    }

    /**
     * Read-only, like the other numeric attributes.
     */
    public Integer getPrMin() throws SnmpStatusException {
        return PrMin;
    }

    public String getPrErrMessage() throws SnmpStatusException {
        return PrErrMessage;
    }

    public String getPrNames() throws SnmpStatusException {
        return PrNames;
    }

    public EnumPrErrorFlag getPrErrorFlag() throws SnmpStatusException {
        return PrErrorFlag;
    }

    public Integer getPrIndex() throws SnmpStatusException {
        return PrIndex;
    }

}
