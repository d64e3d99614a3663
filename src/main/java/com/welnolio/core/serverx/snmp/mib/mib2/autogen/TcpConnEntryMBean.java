package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;


	/**
	 * The public interface for the mibgen generated MBean
	 * corresponding to the TcpConnEntry group.
	 **/
 public interface TcpConnEntryMBean  { 

       /**
	 * Getter for  TcpConnRemPort.
	 **/
public Integer getTcpConnRemPort() throws SnmpStatusException; 
       /**
	 * Getter for  TcpConnRemAddress.
	 **/
public String getTcpConnRemAddress() throws SnmpStatusException; 
       /**
	 * Getter for  TcpConnLocalPort.
	 **/
public Integer getTcpConnLocalPort() throws SnmpStatusException; 
       /**
	 * Getter for  TcpConnLocalAddress.
	 **/
public String getTcpConnLocalAddress() throws SnmpStatusException; 
       /**
	 * Getter for  TcpConnState.
	 **/
public EnumTcpConnState getTcpConnState() throws SnmpStatusException; 

       /**
	 * Setter for  TcpConnState.
	 **/
public void setTcpConnState(EnumTcpConnState x) throws SnmpStatusException; 

       /**
	 * Check for  TcpConnState.
	 **/
public void checkTcpConnState(EnumTcpConnState x) throws SnmpStatusException; 

}
