/*
 * Holds one load-table row as fields with fixed initial values that the getters return. Only
 * LaConfig can be changed, through setLaConfig, and checkLaConfig accepts any string. The error
 * flag starts from EnumLaErrorFlag's no-argument constructor.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

public class LaEntry implements LaEntryMBean, Serializable { 

	/**
	 * Four boxed bytes. The getter returns this same array, so any caller that changes an element
	 * changes the row.
	 */
	protected Byte[]
	LaLoadFloat =
	{
		new Byte("74"),
		new Byte("68"),
		new Byte("77"),
		new Byte("75")
	}
	;
	protected Integer
	LaLoadInt =
	new Integer((int)1)
	;
	protected String
	LaConfig =
	new String("JDMK 5.1")
	;
	protected String
	LaLoad =
	new String("JDMK 5.1")
	;
	protected String
	LaErrMessage =
	new String("JDMK 5.1")
	;
	protected String
	LaNames =
	new String("JDMK 5.1")
	;
	protected Integer
	LaIndex =
	new Integer((int)1)
	;
	protected EnumLaErrorFlag
	LaErrorFlag =
	new EnumLaErrorFlag()
	;

	/**
	 * Both constructors leave every field at its initializer, and the MIB argument is not kept.
	 */
	public LaEntry() { 

	}

 	    public LaEntry(SnmpMib myMib) { 

	}

	// Getters and setters for properties

	public Byte[] getLaLoadFloat ()
	throws SnmpStatusException {
		return LaLoadFloat;
	}
	public Integer getLaLoadInt ()
	throws SnmpStatusException {
		return LaLoadInt;
	}
	public String getLaConfig ()
	throws SnmpStatusException {
		return LaConfig;
	}
	public void setLaConfig (String x)
	throws SnmpStatusException {
		LaConfig=x;
	}
	/**
	 * Accepts every string, including null, so setLaConfig is never blocked by this check.
	 */
	public void checkLaConfig (String x)
	throws SnmpStatusException {
	}
	public String getLaLoad ()
	throws SnmpStatusException {
		return LaLoad;
	}
	public String getLaErrMessage ()
	throws SnmpStatusException {
		return LaErrMessage;
	}
	public String getLaNames ()
	throws SnmpStatusException {
		return LaNames;
	}
	public Integer getLaIndex ()
	throws SnmpStatusException {
		return LaIndex;
	}
	public EnumLaErrorFlag getLaErrorFlag ()
	throws SnmpStatusException {
		return LaErrorFlag;
	}

}
