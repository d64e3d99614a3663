/*
 * Defines a two-value enumerated error flag, 0 "noError" and 1 "error", for an SNMP column. Each
 * constructor argument is checked by the base class against the maps returned by getIntTable and
 * getStringTable.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.jdmk.Enumerated;

import java.io.Serializable;
import java.util.Hashtable;

public class EnumSnmperrErrorFlag extends Enumerated implements Serializable {
	/**
	 * The maps are static, so they are filled before any instance exists and the base constructor
	 * can read them. The two maps must stay mirror images of each other.
	 */
	static protected Hashtable intTable = new Hashtable();
	static protected Hashtable stringTable = new Hashtable();

	static {
		intTable.put(new Integer(0), "noError");
    	intTable.put(new Integer(1), "error");

		stringTable.put("noError", new Integer(0));
    	stringTable.put("error", new Integer(1));
	}

	public EnumSnmperrErrorFlag(int valueIndex) throws IllegalArgumentException {

		super(valueIndex);
	}
	public EnumSnmperrErrorFlag(Integer valueIndex) throws IllegalArgumentException {

		super(valueIndex);
	}
	public EnumSnmperrErrorFlag() throws IllegalArgumentException {
	}
	public EnumSnmperrErrorFlag(String x) throws IllegalArgumentException {

		super(x);
	}

	protected Hashtable getIntTable() {
		return intTable;
	}

	protected Hashtable getStringTable() {
		return stringTable;
	}

}
