/*
 * Backs one row of an SNMP table with fields set to fixed initial values. Every column has a
 * getter, but only the enumerated error-fix column has a setter, and its check method accepts any
 * value. ExtEntryMeta reads and writes these fields through the ExtEntryMBean interface.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

public class ExtEntry implements ExtEntryMBean, Serializable { 

	protected String
	ExtErrFixCmd =
	new String("JDMK 5.1")
	;
	protected String
	ExtCommand =
	new String("JDMK 5.1")
	;
	protected EnumExtErrFix
	ExtErrFix =
	new EnumExtErrFix()
	;
	protected String
	ExtOutput =
	new String("JDMK 5.1")
	;
	protected String
	ExtNames =
	new String("JDMK 5.1")
	;
	protected Integer
	ExtIndex =
	new Integer((int)1)
	;
	protected Integer
	ExtResult =
	new Integer((int)1)
	;


 	    /**
 	     * The MIB argument is not kept, so each row holds only its own field values.
 	     */
 	    public ExtEntry(SnmpMib myMib) { 

	}

	// Getters and setters for properties

	public String getExtErrFixCmd ()
	throws SnmpStatusException {
		return ExtErrFixCmd;
	}
	public String getExtCommand ()
	throws SnmpStatusException {
		return ExtCommand;
	}
	public EnumExtErrFix getExtErrFix ()
	throws SnmpStatusException {
		return ExtErrFix;
	}
	public void setExtErrFix (EnumExtErrFix x)
	throws SnmpStatusException {
		ExtErrFix=x;
	}
	/**
	 * Accepts every value. An out-of-range integer has already failed when ExtEntryMeta built the
	 * enum.
	 */
	public void checkExtErrFix (EnumExtErrFix x)
	throws SnmpStatusException {
	}
	public String getExtOutput ()
	throws SnmpStatusException {
		return ExtOutput;
	}
	public String getExtNames ()
	throws SnmpStatusException {
		return ExtNames;
	}
	public Integer getExtIndex ()
	throws SnmpStatusException {
		return ExtIndex;
	}
	public Integer getExtResult ()
	throws SnmpStatusException {
		return ExtResult;
	}
}
