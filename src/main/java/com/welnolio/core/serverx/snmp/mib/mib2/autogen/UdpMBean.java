package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;


	/**
	 * The public interface for the mibgen generated MBean
	 * corresponding to the Udp group.
	 **/
 public interface UdpMBean  { 

       /**
	 * Getter for  UdpTable.
	 **/
public TableUdpTable accessUdpTable() throws SnmpStatusException; 
       /**
	 * Getter for  UdpOutDatagrams.
	 **/
public Long getUdpOutDatagrams() throws SnmpStatusException; 
       /**
	 * Getter for  UdpInErrors.
	 **/
public Long getUdpInErrors() throws SnmpStatusException; 
       /**
	 * Getter for  UdpNoPorts.
	 **/
public Long getUdpNoPorts() throws SnmpStatusException; 
       /**
	 * Getter for  UdpInDatagrams.
	 **/
public Long getUdpInDatagrams() throws SnmpStatusException; 

}
