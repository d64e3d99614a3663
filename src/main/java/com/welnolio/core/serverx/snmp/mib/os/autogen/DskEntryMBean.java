package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;


	/**
	 * The public interface for the mibgen generated MBean
	 * corresponding to the DskEntry group.
	 **/
 public interface DskEntryMBean  { 

       /**
	 * Getter for  DskErrorMsg.
	 **/
public String getDskErrorMsg() throws SnmpStatusException; 
       /**
	 * Getter for  DskErrorFlag.
	 **/
public EnumDskErrorFlag getDskErrorFlag() throws SnmpStatusException; 
       /**
	 * Getter for  DskUsedHigh.
	 **/
public Long getDskUsedHigh() throws SnmpStatusException; 
       /**
	 * Getter for  DskUsedLow.
	 **/
public Long getDskUsedLow() throws SnmpStatusException; 
       /**
	 * Getter for  DskAvailHigh.
	 **/
public Long getDskAvailHigh() throws SnmpStatusException; 
       /**
	 * Getter for  DskAvailLow.
	 **/
public Long getDskAvailLow() throws SnmpStatusException; 
       /**
	 * Getter for  DskTotalHigh.
	 **/
public Long getDskTotalHigh() throws SnmpStatusException; 
       /**
	 * Getter for  DskTotalLow.
	 **/
public Long getDskTotalLow() throws SnmpStatusException; 
       /**
	 * Getter for  DskPercentNode.
	 **/
public Integer getDskPercentNode() throws SnmpStatusException; 
       /**
	 * Getter for  DskPercent.
	 **/
public Integer getDskPercent() throws SnmpStatusException; 
       /**
	 * Getter for  DskUsed.
	 **/
public Integer getDskUsed() throws SnmpStatusException; 
       /**
	 * Getter for  DskAvail.
	 **/
public Integer getDskAvail() throws SnmpStatusException; 
       /**
	 * Getter for  DskTotal.
	 **/
public Integer getDskTotal() throws SnmpStatusException; 
       /**
	 * Getter for  DskMinPercent.
	 **/
public Integer getDskMinPercent() throws SnmpStatusException; 
       /**
	 * Getter for  DskMinimum.
	 **/
public Integer getDskMinimum() throws SnmpStatusException; 
       /**
	 * Getter for  DskDevice.
	 **/
public String getDskDevice() throws SnmpStatusException; 
       /**
	 * Getter for  DskPath.
	 **/
public String getDskPath() throws SnmpStatusException; 
       /**
	 * Getter for  DskIndex.
	 **/
public Integer getDskIndex() throws SnmpStatusException; 

}
