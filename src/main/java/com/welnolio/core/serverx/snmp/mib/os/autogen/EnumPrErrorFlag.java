/*
 * Defines a two-value enumerated flag, 0 "noError" and 1 "error". The base class checks the int,
 * Integer or String given to a constructor against the maps returned by the two getters.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.jdmk.Enumerated;

import java.io.Serializable;
import java.util.Hashtable;

public class EnumPrErrorFlag extends Enumerated implements Serializable {
	/**
	 * The maps are static so they are ready before the base constructor calls the overridden
	 * getters. Any pair added to one map must also be added, reversed, to the other.
	 */
	static protected Hashtable intTable = new Hashtable();
	static protected Hashtable stringTable = new Hashtable();

	static {
		intTable.put(new Integer(0), "noError");
    	intTable.put(new Integer(1), "error");

		stringTable.put("noError", new Integer(0));
    	stringTable.put("error", new Integer(1));
	}

	public EnumPrErrorFlag(int valueIndex) throws IllegalArgumentException {

		super(valueIndex);
	}
	public EnumPrErrorFlag(Integer valueIndex) throws IllegalArgumentException {

		super(valueIndex);
	}
	public EnumPrErrorFlag() throws IllegalArgumentException {
	}
	public EnumPrErrorFlag(String x) throws IllegalArgumentException {

		super(x);
	}

	protected Hashtable getIntTable() {
		return intTable;
	}

	protected Hashtable getStringTable() {
		return stringTable;
	}

}
