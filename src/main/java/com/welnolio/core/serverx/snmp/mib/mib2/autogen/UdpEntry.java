package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;


	/**
	 * The class is used for implementing the "UdpEntry" group.
	 **/
public class UdpEntry implements UdpEntryMBean, Serializable { 
	/**
	 * Constructor for  UdpEntry: initialize the variables; 
	 **/    public UdpEntry(SnmpMib myMib) {
        }      


	/**
	 * The constructor ignores myMib, so both fields keep these initial values unless something
	 * assigns them.
	 */
	protected Integer UdpLocalPort = new Integer(1) ; 
	/**
	 * Getter for  UdpLocalPort
	 **/    

        public  Integer  getUdpLocalPort() throws SnmpStatusException {
        return UdpLocalPort; 
        } 


	/**
	 * Returned unchanged by getUdpLocalAddress.
	 */
	protected String UdpLocalAddress = new String("203.0.113.100") ; 
	/**
	 * Getter for  UdpLocalAddress
	 **/    

        public  String  getUdpLocalAddress() throws SnmpStatusException {
        return UdpLocalAddress; 
        } 

}
