package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;


	/**
	 * The class is used for implementing the "Udp" group.
	 **/
public class Udp implements UdpMBean, Serializable { 
	/**
	 * Both constructors create this table, passing the MBeanServer when one is given.
	 */
	protected TableUdpTable UdpTable;

	/**
	 * Constructor for  Udp : create the table; 
	 **/    public Udp(SnmpMib myMib) {
           
	        UdpTable= new TableUdpTable(myMib);
        }      
        public Udp(SnmpMib myMib, MBeanServer server) {
           
	        UdpTable= new TableUdpTable(myMib, server);
        } 
	/**
	 * Getter for  UdpTable. You should initialize the UdpTable object 
	 **/    

        public  TableUdpTable  accessUdpTable() throws SnmpStatusException {
        
	        
	        return(UdpTable);
        }  

 	/**
 	 * Returns the table's current entries as an array.
 	 */
 	public  UdpEntryMBean [] getUdpTable() throws SnmpStatusException {
	        return(UdpTable.getEntries() ); 
        } 

	/**
	 * The four counters start at 1 and nothing in this class changes them; each getter returns the
	 * field as it stands.
	 */
	protected Long UdpOutDatagrams = new Long(1) ; 
	/**
	 * Getter for  UdpOutDatagrams
	 **/    

        public  Long  getUdpOutDatagrams() throws SnmpStatusException {
        return UdpOutDatagrams; 
        } 


	protected Long UdpInErrors = new Long(1) ; 
	/**
	 * Getter for  UdpInErrors
	 **/    

        public  Long  getUdpInErrors() throws SnmpStatusException {
        return UdpInErrors; 
        } 


	protected Long UdpNoPorts = new Long(1) ; 
	/**
	 * Getter for  UdpNoPorts
	 **/    

        public  Long  getUdpNoPorts() throws SnmpStatusException {
        return UdpNoPorts; 
        } 


	protected Long UdpInDatagrams = new Long(1) ; 
	/**
	 * Getter for  UdpInDatagrams
	 **/    

        public  Long  getUdpInDatagrams() throws SnmpStatusException {
        return UdpInDatagrams; 
        } 

}
