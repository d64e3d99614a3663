package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * Management interface of Ucdavis under the JMX standard MBean naming rule. Only the access*
 * methods are declared here, so the get*Table methods of Ucdavis are not part of the MBean
 * interface.
 */
public interface UcdavisMBean {
    
    /**
     * Accessor for the Table referenced by dskTable
     * @return The dskTable table object
     */
    public TableDskTable accessDskTable() 
        throws SnmpStatusException ;

    /**
     * Accessor for the Table referenced by extTable
     * @return The extTable table object
     */
    public TableExtTable accessExtTable() 
        throws SnmpStatusException ;

    /**
     * Accessor for the Table referenced by fileTable
     * @return The fileTable table object
     */
    public TableFileTable accessFileTable() 
        throws SnmpStatusException ;

    /**
     * Accessor for the Table referenced by mrTable
     * @return The mrTable table object
     */
    public TableMrTable accessMrTable() 
        throws SnmpStatusException ;

    /**
     * Accessor for the Table referenced by prTable
     * @return The prTable table object
     */
    public TablePrTable accessPrTable() 
        throws SnmpStatusException ;

    /**
     * Accessor for the Table referenced by laTable
     * @return The laTable table object
     */
    public TableLaTable accessLaTable() 
        throws SnmpStatusException ;

}
