package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

/**
 * Group for the Ucdavis subtree, holding its six table objects. The access* methods return the
 * table objects themselves, and the get*Table methods return entry arrays.
 */
public class Ucdavis implements UcdavisMBean, Serializable {

    // Constructors.
    //---------
    /**
     * Constructor.
     */
    public Ucdavis(SnmpMib myMib) {
        // No server is passed, so TablePrTable does not register its rows as MBeans.
        DskTable = new TableDskTable(myMib);
        ExtTable = new TableExtTable(myMib);
        FileTable = new TableFileTable(myMib);
        MrTable = new TableMrTable(myMib);
        PrTable = new TablePrTable(myMib);
        LaTable = new TableLaTable(myMib);
    }

    /**
     * Constructor.
     */
    public Ucdavis(SnmpMib myMib, MBeanServer server) {
        // All six tables share the one server that the MIB got in preRegister.
        DskTable = new TableDskTable(myMib, server);
        ExtTable = new TableExtTable(myMib, server);
        FileTable = new TableFileTable(myMib, server);
        MrTable = new TableMrTable(myMib, server);
        PrTable = new TablePrTable(myMib, server);
        LaTable = new TableLaTable(myMib, server);
    }

    /**
     * Constructor without a MIB; the tables are left null.
     */
    public Ucdavis() {
    }


    // Variables.
    //-----------
    /**
     * Variable for storing table dskTable contents.
     */
    protected TableDskTable DskTable = null;

    /**
     * Variable for storing table extTable contents.
     */
    protected TableExtTable ExtTable = null;

    /**
     * Variable for storing table fileTable contents.
     */
    protected TableFileTable FileTable = null;

    /**
     * Variable for storing table mrTable contents.
     */
    protected TableMrTable MrTable = null;

    /**
     * Variable for storing table prTable contents.
     */
    protected TablePrTable PrTable = null;

    /**
     * Variable for storing table laTable contents.
     */
    protected TableLaTable LaTable = null;
    
    // Methods.
    //---------
    // ACCESSOR FOR Ucdavis GROUP
    /**
     * Accessor for the TABLE dskTable
     * @return The dskTable table object.
     */
    @Override
    public TableDskTable accessDskTable() throws SnmpStatusException {
        return DskTable ;
    }
    /**
     * Getter for the TABLE dskTable
     * @return An array of DskEntryMBean, representing the current contents of the table.
     */
    public DskEntryMBean[] getDskTable() throws SnmpStatusException {
        // The get*Table methods need a table built by one of the MIB constructors. After the
        // no-argument constructor, these fields are null.
        return DskTable.getEntries() ;
    }

    /**
     * Accessor for the TABLE extTable
     * @return The extTable table object.
     */
    @Override
    public TableExtTable accessExtTable() throws SnmpStatusException {
        return ExtTable ;
    }
    /**
     * Getter for the TABLE extTable
     * @return An array of ExtEntryMBean, representing the current contents of the table.
     */
    public ExtEntryMBean[] getExtTable() throws SnmpStatusException {
        return ExtTable.getEntries() ;
    }

    /**
     * Accessor for the TABLE fileTable
     * @return The fileTable table object.
     */
    @Override
    public TableFileTable accessFileTable() throws SnmpStatusException {
        return FileTable ;
    }
    /**
     * Getter for the TABLE fileTable
     * @return An array of FileEntryMBean, representing the current contents of the table.
     */
    public FileEntryMBean[] getFileTable() throws SnmpStatusException {
        return FileTable.getEntries() ;
    }

    /**
     * Accessor for the TABLE mrTable
     * @return The mrTable table object.
     */
    @Override
    public TableMrTable accessMrTable() throws SnmpStatusException {
        return MrTable ;
    }
    /**
     * Getter for the TABLE mrTable
     * @return An array of MrEntryMBean, representing the current contents of the table.
     */
    public MrEntryMBean[] getMrTable() throws SnmpStatusException {
        return MrTable.getEntries() ;
    }

    /**
     * Accessor for the TABLE prTable
     * @return The prTable table object.
     */
    @Override
    public TablePrTable accessPrTable() throws SnmpStatusException {
        // Returns the live table object, so rows added or removed through it show up in later
        // getPrTable results.
        return PrTable ;
    }
    /**
     * Getter for the TABLE prTable
     * @return An array of PrEntryMBean, representing the current contents of the table.
     */
    public PrEntryMBean[] getPrTable() throws SnmpStatusException {
        // Each call builds a new array from the current rows, see TablePrTable.getEntries.
        return PrTable.getEntries() ;
    }

    /**
     * Accessor for the TABLE laTable
     * @return The laTable table object.
     */
    @Override
    public TableLaTable accessLaTable() throws SnmpStatusException {
        return LaTable ;
    }
    /**
     * Getter for the TABLE laTable
     * @return An array of LaEntryMBean, representing the current contents of the table.
     */
    public LaEntryMBean[] getLaTable() throws SnmpStatusException {
        return LaTable.getEntries() ;
    }

}
