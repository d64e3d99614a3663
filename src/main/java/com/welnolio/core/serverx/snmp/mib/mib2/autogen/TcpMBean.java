package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;


	/**
	 * The public interface for the mibgen generated MBean
	 * corresponding to the Tcp group.
	 **/
 public interface TcpMBean  { 

       /**
	 * Getter for  TcpCurrEstab.
	 **/
public Long getTcpCurrEstab() throws SnmpStatusException; 
       /**
	 * Getter for  TcpEstabResets.
	 **/
public Long getTcpEstabResets() throws SnmpStatusException; 
       /**
	 * Getter for  TcpAttemptFails.
	 **/
public Long getTcpAttemptFails() throws SnmpStatusException; 
       /**
	 * Getter for  TcpOutRsts.
	 **/
public Long getTcpOutRsts() throws SnmpStatusException; 
       /**
	 * Getter for  TcpPassiveOpens.
	 **/
public Long getTcpPassiveOpens() throws SnmpStatusException; 
       /**
	 * Getter for  TcpInErrs.
	 **/
public Long getTcpInErrs() throws SnmpStatusException; 
       /**
	 * Getter for  TcpActiveOpens.
	 **/
public Long getTcpActiveOpens() throws SnmpStatusException; 
       /**
	 * Getter for  TcpMaxConn.
	 **/
public Integer getTcpMaxConn() throws SnmpStatusException; 
       /**
	 * Getter for  TcpConnTable.
	 **/
public TableTcpConnTable accessTcpConnTable() throws SnmpStatusException; 
       /**
	 * Getter for  TcpRetransSegs.
	 **/
public Long getTcpRetransSegs() throws SnmpStatusException; 
       /**
	 * Getter for  TcpRtoMax.
	 **/
public Integer getTcpRtoMax() throws SnmpStatusException; 
       /**
	 * Getter for  TcpRtoMin.
	 **/
public Integer getTcpRtoMin() throws SnmpStatusException; 
       /**
	 * Getter for  TcpOutSegs.
	 **/
public Long getTcpOutSegs() throws SnmpStatusException; 
       /**
	 * Getter for  TcpInSegs.
	 **/
public Long getTcpInSegs() throws SnmpStatusException; 
       /**
	 * Getter for  TcpRtoAlgorithm.
	 **/
public EnumTcpRtoAlgorithm getTcpRtoAlgorithm() throws SnmpStatusException; 

}
