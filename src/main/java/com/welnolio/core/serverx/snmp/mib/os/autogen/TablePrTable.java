package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpInt;
import com.sun.management.snmp.SnmpOid;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpValue;
import com.sun.management.snmp.agent.SnmpIndex;
import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibSubRequest;
import com.sun.management.snmp.agent.SnmpMibTable;
import com.sun.management.snmp.agent.SnmpTableSupport;

import java.io.Serializable;
import java.util.Vector;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Rows of the PrTable, indexed by one integer, PrIndex. Rows are registered as MBeans only when
 * the table was built with an MBeanServer.
 */
public class TablePrTable extends SnmpTableSupport implements Serializable {

    // Variables.
    //-----------
    protected MBeanServer server;

    // Constructors.
    //--------------
    /**
     * Constructor.
     */
    public TablePrTable(SnmpMib myMib) {
        super(myMib);
    }

    /**
     * Constructor.
     */
    public TablePrTable(SnmpMib myMib, MBeanServer server) {
        this(myMib);
        // With a null server, rows are never registered as MBeans and their names stay null.
        this.server = server;
    }

    
    // Methods.
    //---------
    /**
     * Create a new entry in the table.
     */
    public void createNewEntry(SnmpMibSubRequest req, 
                               SnmpOid rowOid, 
                               int depth,
                               SnmpMibTable meta)
        throws SnmpStatusException {
        SnmpIndex index  = buildSnmpIndex(rowOid);
        Vector v = index.getComponents();
        try {
            // An index with no components throws ArrayIndexOutOfBoundsException, which is reported
            // as status 10.
            SnmpOid oid0 = (SnmpOid) v.elementAt(0);
    
            ObjectName objname = null;
            if (server != null) {
                objname = buildNameFromIndex(index);
            }
    
            Object entry = createPrEntryMBean(req, rowOid, depth, objname, meta, oid0.toInteger());
            // The entry is registered in the MBeanServer if a server
            // is set.
            //
            if (server != null) {
                // Registration happens before meta.addEntry, so if it fails (for example, the name
                // is already taken) the row is never added to the table.
                server.registerMBean(entry, objname);
            }
    
            meta.addEntry(rowOid, objname, entry);
        }
        catch(SnmpStatusException e) {
            // Rethrown unchanged so that its status code is not replaced by the generic conversion
            // below.
            throw e;
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        }
        catch(Exception e) {
            // Any other failure, including one from registerMBean, becomes an SnmpStatusException
            // that carries only the message.
            throw new SnmpStatusException(e.getMessage());
        }
    }
    
    
    /**
     * Returns the meta-data object for this table. It contains number of
     * metadata information (especially MIB relative meta-data used to process
     * into operations performed on these tables).
     */
    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {
        // This name must match the key the meta-node was registered under. UCD_SNMP_MIB looks it
        // up case-sensitively.
        return mib.getRegisteredTableMeta("PrTable");
    }
    
    
    /**
     * Remove an entry from the table.
     */
    @Override
    public void removeEntryCb(int pos,
                              SnmpOid row,
                              ObjectName name,
                              Object entry,
                              SnmpMibTable meta)
        throws SnmpStatusException {
        
        // Exceptions from the base removal or from the unregister are swallowed, so this callback
        // never reports a failure.
        try {
            super.removeEntryCb(pos, row, name, entry, meta);
            // The entry is deregistered in the MBeanServer if the 
            // object name is not null.
            //
            if (server != null && name != null) {
                server.unregisterMBean(name);
            }
        }
        catch(Exception x) {
        }
    }
    
    
    /**
     * Add a new entry into the Table.
     */
    public synchronized void addEntry(PrEntryMBean entry)
        throws SnmpStatusException {
        // The index comes from entry.getPrIndex(), so PrIndex must be set before adding. Two
        // entries with the same PrIndex map to the same index.
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }

    /**
     * Add a new entry into the Table.
     */
    public synchronized void addEntry(PrEntryMBean entry, ObjectName name)
        throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }

    /**
     * Return all the entries.
     */
    public synchronized PrEntryMBean[] getEntries() {
        Object[] array = getBasicEntries();
        // Every stored entry must implement PrEntryMBean, or System.arraycopy throws
        // ArrayStoreException. Each call returns a new array, of length 0 for an empty table.
        PrEntryMBean[] result = new PrEntryMBean[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    /**
     * Remove an entry from the table.
     */
    public void removeEntry(PrEntryMBean entry)
        throws SnmpStatusException {
        // The index is rebuilt from the current PrIndex, so PrIndex must still hold the value it
        // had when the entry was added.
        SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index, entry);
    }

    /**
     * Build the object name of the entry from its index (PrIndex).
     */
    public ObjectName buildNameFromIndex(SnmpIndex index)
        throws SnmpStatusException {
       
        // Rebuild var index for Group keys
        //
        Vector v = index.getComponents();

        try {
            // PrIndex
            //
            SnmpOid oid = (SnmpOid) v.elementAt(0);

            // For example, PrIndex 3 gives
            // "TablePrTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.PrEntry,PrIndex=3".
            // The domain is the literal "TablePrTable".
            String _keyPrIndex = oid.toInteger().toString();

            return new ObjectName("TablePrTable:name=" +   com.welnolio.core.serverx.snmp.mib.os.autogen.PrEntry.class.getName() +
                                     ",PrIndex=" + _keyPrIndex); 
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        }
        catch(Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }
    }
    /**
     * return a new index for the entry which has the following value :
     * PrIndex = entry.getPrIndex()
     */
    public SnmpIndex buildSnmpIndex(PrEntryMBean entry)
        throws SnmpStatusException {
        SnmpOid oids[] = new SnmpOid[1];

        SnmpValue 	val = null;

        // PrIndex
        //
        val = new SnmpInt(entry.getPrIndex()) ;

        // The index is a single arc, for example PrIndex 5 gives the OID "5".
        oids[0] = val.toOid() ;

        return new SnmpIndex(oids);
    }

    /**
     * return an index where the row OID can be set as follows :
     * rowOID.setInstanceOid(buildOidFromIndex(index)) ;
     */
    public SnmpOid buildOidFromIndex(SnmpIndex index)
        throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();

        // Exactly one component is accepted. Any other count gives status 224.
        if (index.getNbComponents() != 1) {
          throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }

        // Rebuild var index for Group keys
        //
        try {
            Vector v = index.getComponents();
            SnmpInt.appendToOid((SnmpOid) v.elementAt(0), oid);
            return oid;
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * return an index where the row OID can be set as follows :
     * rowOID.setInstanceOid(buildOidFromIndexVal(aPrIndex)) ;
     */
    public SnmpOid buildOidFromIndexVal(Integer aPrIndex) 
        throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();

        try {
            // Same result as buildOidFromIndex for one value: aPrIndex 5 gives the instance OID
            // "5".
            SnmpInt.appendToOid(new SnmpInt(aPrIndex).toOid(), oid) ;

            return oid ;
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }

    }
    /**
     * Build an index from the OID arcs beginning at start.
     */
    public SnmpIndex buildSnmpIndex(long[] index, int start)
        throws SnmpStatusException { 
        SnmpOid oids[] = new SnmpOid[1];
        int  pos       = start;

        
        // PrIndex
        //
        oids[0] = SnmpInt.toOid(index, pos);

        return new SnmpIndex(oids);
    }

    /**
     * Build the mbean from its index...
     */ 
    public Object createPrEntryMBean(SnmpMibSubRequest req, 
                                        SnmpOid rowOid,
                                        int depth,
                                        ObjectName entryObjName,
                                        SnmpMibTable meta,
                                        Integer aPrIndex)
        throws SnmpStatusException {

        // theMib is inherited from SnmpTableSupport. Only PrIndex is set here.
        PrEntry entry = new PrEntry(theMib);

        entry.PrIndex = aPrIndex;
        return entry;
    }


}
