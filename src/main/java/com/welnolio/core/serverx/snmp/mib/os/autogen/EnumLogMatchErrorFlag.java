package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.jdmk.Enumerated;

import java.io.Serializable;
import java.util.Hashtable;


	/**
	 * Enumerated object for the definition from logMatchErrorFlag
	 **/
public class EnumLogMatchErrorFlag extends Enumerated implements Serializable { 
    //
	// Constructors
	//

	/**
	 * Build an enumerated value from the value index.
	 * @param valueIndex The value index.
	 * @exception IllegalArgumentException The parameter valueIndex does not correspond to a valid value index.
	 **/
	public EnumLogMatchErrorFlag(int valueIndex)
	    throws IllegalArgumentException {
	// The only valid indexes are 0 and 1. Any other value makes the base constructor throw
	// IllegalArgumentException.
	super(valueIndex) ;
	}

	/**
	 * Build an enumerated value from the value index.
	 * @param valueIndex The value index.
	 * @exception IllegalArgumentException The parameter valueIndex does not correspond to a valid value index.
	 **/
	public EnumLogMatchErrorFlag(Integer valueIndex)
	    throws IllegalArgumentException {
	// Same rule as the int form, for a boxed index.
	super(valueIndex) ;
	}

	/**
	 * Build a default value.
	 * @exception IllegalArgumentException
	 **/
	public EnumLogMatchErrorFlag()
	    throws IllegalArgumentException {
	    // Which value is the default is decided by the base class, not here.
	    super() ;
	}

	/**
	 * Build an enumerated value from a string.
	 * @param valueName The value name.
	 * @exception IllegalArgumentException The parameter valueName does not correspond to a valid value name.
	 **/
	public EnumLogMatchErrorFlag(String valueName)
	    throws IllegalArgumentException {
	// Only the exact names "noError" and "error" are accepted; any other string is rejected.
	super(valueName) ;
    }

    //
	// Value index tables
	//
    static protected Hashtable intTable = new Hashtable() ;
    /**
     * Each entry in one table needs its inverse in the other. Both are static, filled once at
     * class load and shared by all instances.
     */
    static protected Hashtable stringTable = new Hashtable() ;
    static {
	intTable.put(new Integer(0), "noError");
	intTable.put(new Integer(1), "error");
	stringTable.put("noError", new Integer(0));
	stringTable.put("error", new Integer(1));
    }
    
	/** 
         * Get the table of <em>int</em> to <em>String</em> mappings.
	 * @return The hashtable containing the <em>int</em> to <em>String</em> mapping.
	 **/    
    protected Hashtable getIntTable() {
	// Returns the shared table itself, so a change through it affects every instance.
	return intTable ;
    }
    
	/** 
         * Get the table of <em>String</em> to <em>int</em> mappings.
	 * @return The hashtable containing the <em>String</em> to <em>int</em> mapping.
	 **/    
    protected Hashtable getStringTable() {
	return stringTable ;
    }
}
