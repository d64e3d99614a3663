/*
 * Serves one disk row with fixed values: each getter returns a protected field that is set when
 * the object is built and is not changed by any code in this class. Neither constructor assigns
 * anything, so every instance starts with the same values. Because the fields are protected, a
 * subclass or other code in this package is the only way to give a row real data.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;


	/**
	 * The class is used for implementing the "DskEntry" group.
	 **/
public class DskEntry implements DskEntryMBean, Serializable { 
	/**
	 * Constructor for  DskEntry: initialize the variables; 
	 **/    public DskEntry(SnmpMib myMib) {
        }      

        /**
         * The no-argument constructor builds the same default row as the one taking an SnmpMib.
         */
        public DskEntry() { 

        }
	/**
	 * Both text fields used for messages, devices and paths start with the same literal.
	 */
	protected String DskErrorMsg = new String("JDMK 5.1") ; 
	/**
	 * Getter for  DskErrorMsg
	 **/    

        public  String  getDskErrorMsg() throws SnmpStatusException {
        return DskErrorMsg; 
        } 


	/**
	 * The flag starts at the value chosen by the no-argument Enumerated constructor; its table
	 * holds only 0 and 1.
	 */
	protected EnumDskErrorFlag DskErrorFlag = new EnumDskErrorFlag() ; 
	/**
	 * Getter for  DskErrorFlag
	 **/    

        public  EnumDskErrorFlag  getDskErrorFlag() throws SnmpStatusException {
        return DskErrorFlag; 
        } 


	/**
	 * The High and Low size columns are held as Long, while the plain size and percent columns
	 * below are Integer, so each getter must keep to the type its MBean interface declares.
	 */
	protected Long DskUsedHigh = new Long(1) ; 
	/**
	 * Getter for  DskUsedHigh
	 **/    

        public  Long  getDskUsedHigh() throws SnmpStatusException {
        return DskUsedHigh; 
        } 


	protected Long DskUsedLow = new Long(1) ; 
	/**
	 * Getter for  DskUsedLow
	 **/    

        public  Long  getDskUsedLow() throws SnmpStatusException {
        return DskUsedLow; 
        } 


	protected Long DskAvailHigh = new Long(1) ; 
	/**
	 * Getter for  DskAvailHigh
	 **/    

        public  Long  getDskAvailHigh() throws SnmpStatusException {
        return DskAvailHigh; 
        } 


	protected Long DskAvailLow = new Long(1) ; 
	/**
	 * Getter for  DskAvailLow
	 **/    

        public  Long  getDskAvailLow() throws SnmpStatusException {
        return DskAvailLow; 
        } 


	protected Long DskTotalHigh = new Long(1) ; 
	/**
	 * Getter for  DskTotalHigh
	 **/    

        public  Long  getDskTotalHigh() throws SnmpStatusException {
        return DskTotalHigh; 
        } 


	protected Long DskTotalLow = new Long(1) ; 
	/**
	 * Getter for  DskTotalLow
	 **/    

        public  Long  getDskTotalLow() throws SnmpStatusException {
        return DskTotalLow; 
        } 


	/**
	 * The percentage columns start at 1, like the numeric fields above.
	 */
	protected Integer DskPercentNode = new Integer(1) ; 
	/**
	 * Getter for  DskPercentNode
	 **/    

        public  Integer  getDskPercentNode() throws SnmpStatusException {
        return DskPercentNode; 
        } 


	protected Integer DskPercent = new Integer(1) ; 
	/**
	 * Getter for  DskPercent
	 **/    

        public  Integer  getDskPercent() throws SnmpStatusException {
        return DskPercent; 
        } 


	protected Integer DskUsed = new Integer(1) ; 
	/**
	 * Getter for  DskUsed
	 **/    

        public  Integer  getDskUsed() throws SnmpStatusException {
        return DskUsed; 
        } 


	protected Integer DskAvail = new Integer(1) ; 
	/**
	 * Getter for  DskAvail
	 **/    

        public  Integer  getDskAvail() throws SnmpStatusException {
        return DskAvail; 
        } 


	protected Integer DskTotal = new Integer(1) ; 
	/**
	 * Getter for  DskTotal
	 **/    

        public  Integer  getDskTotal() throws SnmpStatusException {
        return DskTotal; 
        } 


	protected Integer DskMinPercent = new Integer(1) ; 
	/**
	 * Getter for  DskMinPercent
	 **/    

        public  Integer  getDskMinPercent() throws SnmpStatusException {
        return DskMinPercent; 
        } 


	protected Integer DskMinimum = new Integer(1) ; 
	/**
	 * Getter for  DskMinimum
	 **/    

        public  Integer  getDskMinimum() throws SnmpStatusException {
        return DskMinimum; 
        } 


	/**
	 * The getters hand out the field objects themselves; since String, Integer and Long are
	 * immutable, callers cannot alter the row through them.
	 */
	protected String DskDevice = new String("JDMK 5.1") ; 
	/**
	 * Getter for  DskDevice
	 **/    

        public  String  getDskDevice() throws SnmpStatusException {
        return DskDevice; 
        } 


	protected String DskPath = new String("JDMK 5.1") ; 
	/**
	 * Getter for  DskPath
	 **/    

        public  String  getDskPath() throws SnmpStatusException {
        return DskPath; 
        } 


	/**
	 * Every instance reports index 1 unless a subclass assigns another value.
	 */
	protected Integer DskIndex = new Integer(1) ; 
	/**
	 * Getter for  DskIndex
	 **/    

        public  Integer  getDskIndex() throws SnmpStatusException {
        return DskIndex; 
        } 

}
