/*
 * Holds one row of two text attributes, a module name and an index, both set to fixed strings by
 * the constructor and only read back afterwards.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

public class MrEntry implements MrEntryMBean, Serializable {

    // Attributes
    protected String MrModuleName;
    protected String MrIndex;

    public MrEntry(SnmpMib myMib) {
        super();

        MrModuleName = new String("JDMK 5.1");
        // The index is kept as a plain dotted string, not as an OID object.
        MrIndex = new String("1.3.6.1.4.1.42");

    }

    // Getters

    public String getMrModuleName() throws SnmpStatusException {
        return MrModuleName;
    }

    public String getMrIndex() throws SnmpStatusException {
        return MrIndex;
    }

}
