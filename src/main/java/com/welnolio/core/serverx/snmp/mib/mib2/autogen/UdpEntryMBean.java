package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;


	/**
	 * The public interface for the mibgen generated MBean
	 * corresponding to the UdpEntry group.
	 **/
 public interface UdpEntryMBean  { 

       /**
	 * Getter for  UdpLocalPort.
	 **/
public Integer getUdpLocalPort() throws SnmpStatusException; 
       /**
	 * Getter for  UdpLocalAddress.
	 **/
public String getUdpLocalAddress() throws SnmpStatusException; 

}
