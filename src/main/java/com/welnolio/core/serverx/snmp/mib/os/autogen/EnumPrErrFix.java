/*
 * Defines a two-value enumerated type, 0 "noError" and 1 "runFix", for an SNMP column. The base
 * class checks constructor arguments against the maps that getIntTable and getStringTable return.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.jdmk.Enumerated;

import java.io.Serializable;
import java.util.Hashtable;

public class EnumPrErrFix extends Enumerated implements Serializable {
	/**
	 * The maps are static so they are already filled when the base constructor looks them up
	 * through the getters. Both maps must hold the same pairs in opposite directions.
	 */
	static protected Hashtable intTable = new Hashtable();
	static protected Hashtable stringTable = new Hashtable();

	static {
		intTable.put(new Integer(0), "noError");
    	intTable.put(new Integer(1), "runFix");

		stringTable.put("noError", new Integer(0));
    	stringTable.put("runFix", new Integer(1));
	}

	public EnumPrErrFix(int valueIndex) throws IllegalArgumentException {

		super(valueIndex);
	}
	public EnumPrErrFix(Integer valueIndex) throws IllegalArgumentException {

		super(valueIndex);
	}
	/**
	 * Leaves the choice of starting value to the base class's no-argument constructor.
	 */
	public EnumPrErrFix() throws IllegalArgumentException {
	}
	public EnumPrErrFix(String x) throws IllegalArgumentException {

		super(x);
	}

	protected Hashtable getIntTable() {
		return intTable;
	}

	protected Hashtable getStringTable() {
		return stringTable;
	}

}
