/*
 * Holds SNMP table rows keyed by a single memory manager index and optionally exposes each row as
 * an MBean on a JMX server. A request that creates a row decodes its OID into an index, builds the
 * name only when a server is present, constructs the entry, registers it, and last adds it to the
 * table metadata, so a registration failure leaves the table unchanged. Conversion helpers move
 * between entry keys, one-component indexes, OID suffixes and ObjectNames. Removal through the
 * callback also unregisters the row's MBean.
 */
package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpOid;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpIndex;
import com.sun.management.snmp.agent.SnmpMibSubRequest;
import com.sun.management.snmp.agent.SnmpMibTable;

import java.util.Vector;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class TableJvmMemManagerTable extends com.sun.management.snmp.agent.SnmpTableSupport implements java.io.Serializable {
    /**
     * When null, names are never built, rows are stored with a null name, and removal skips
     * unregistering.
     */
    protected MBeanServer server ;
    public TableJvmMemManagerTable(com.sun.management.snmp.agent.SnmpMib myMib) {
        super(myMib) ;
    }
    /**
     * Stores the server only after the one-argument constructor has initialised the superclass
     * with the MIB.
     */
    public TableJvmMemManagerTable(com.sun.management.snmp.agent.SnmpMib myMib,MBeanServer server){
        this(myMib) ;
        this.server=server ;
    }
    /**
     * Row OID 1 gives index component 1, a name ending in JvmMemManagerIndex=1, and an entry whose
     * key is 1, registered and then stored under that OID.
     */
    public void createNewEntry(com.sun.management.snmp.agent.SnmpMibSubRequest req, 
    com.sun.management.snmp.SnmpOid rowOid,int depth,
    com.sun.management.snmp.agent.SnmpMibTable meta)
        throws com.sun.management.snmp.SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(rowOid) ;
        Vector v = index.getComponents() ;
        try {
            // An empty index makes this throw ArrayIndexOutOfBoundsException, mapped below to
            // wrongValue.
            SnmpOid oid0 = (SnmpOid)(v.elementAt(0)) ;

            ObjectName objname = null ;
            if (server != null) {
                objname = buildNameFromIndex(index) ;
            }
            Object entry = createJvmMemManagerEntryMBean(req, rowOid, depth, objname, meta, 
            oid0.toInteger()) ;
            // Registration precedes meta.addEntry, so a failed registration stops the method
            // before the table changes.
            if (server != null) {
                server.registerMBean(entry, objname) ;
            }
            meta.addEntry(rowOid, objname, entry) ;
        }
        catch(com.sun.management.snmp.SnmpStatusException e) {
            throw e ;
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new 
            com.sun.management.snmp.SnmpStatusException(SnmpStatusException.snmpRspWrongValue) ;
        }
        catch(Exception e) {
            throw new 
            com.sun.management.snmp.SnmpStatusException(e.getMessage()) ;
        }
    }
    /**
     * The MIB looks the metadata up by this exact table name.
     */
    protected com.sun.management.snmp.agent.SnmpMibTable getRegisteredTableMeta(
    com.sun.management.snmp.agent.SnmpMib mib) {
        return mib.getRegisteredTableMeta("JvmMemManagerTable") ;
    }
    /**
     * Lets the superclass drop the row, then unregisters its MBean if a server is set and the row
     * has a name; any exception here is caught and not rethrown.
     */
    @Override
    public void removeEntryCb(int pos,com.sun.management.snmp.SnmpOid row,
    javax.management.ObjectName name,
    Object entry,com.sun.management.snmp.agent.SnmpMibTable meta)
        throws com.sun.management.snmp.SnmpStatusException {
        try {
            super.removeEntryCb(pos,row,name,entry,meta) ;
            if (server != null) {
                if (name != null) {
                    server.unregisterMBean(name) ;
                }
            }
        }
        catch(Exception x) {
        }
    }
    /**
     * The entry must already report its manager index, because that key is what places it in the
     * table; no ObjectName is attached.
     */
    public synchronized void addEntry(JvmMemManagerEntryMBean entry)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.addEntry(index, entry) ;
    }
    public synchronized void addEntry(JvmMemManagerEntryMBean entry,ObjectName name)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.addEntry(index,name, entry) ;
    }
    /**
     * Entries of any other type would make the copy throw ArrayStoreException.
     */
    public synchronized JvmMemManagerEntryMBean[] getEntries() {
        Object[] array = getBasicEntries() ;
        JvmMemManagerEntryMBean result[] = new JvmMemManagerEntryMBean[array.length];
        System.arraycopy(array,0,result,0,array.length);
        return(result) ;
    }
    public void removeEntry(JvmMemManagerEntryMBean entry)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.removeEntry(index, entry) ;
    }
    /**
     * Index 1 gives
     * "TableJvmMemManagerTable:name=com.welnolio...JvmMemManagerEntry,JvmMemManagerIndex=1". Rows
     * with different keys therefore always get different names.
     */
    public ObjectName buildNameFromIndex(SnmpIndex index) 
        throws com.sun.management.snmp.SnmpStatusException {
        Vector v = index.getComponents() ;
        try {
            SnmpOid oid = (SnmpOid)(v.elementAt(0)) ;
            String _keyJvmMemManagerIndex = (oid.toInteger()).toString() ;
            return new ObjectName("TableJvmMemManagerTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmMemManagerEntry" + 
",JvmMemManagerIndex=" + _keyJvmMemManagerIndex) ;
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new 
            com.sun.management.snmp.SnmpStatusException(SnmpStatusException.snmpRspWrongValue) ;
        }
        catch(Exception e) {
            throw new 
            com.sun.management.snmp.SnmpStatusException(e.getMessage()) ;
        }
    }
    /**
     * The entry's key becomes one SnmpInt arc; key 1 gives index component 1.
     */
    public com.sun.management.snmp.agent.SnmpIndex buildSnmpIndex(
    JvmMemManagerEntryMBean entry) 
        throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oids[] = new com.sun.management.snmp.SnmpOid[1];
        com.sun.management.snmp.SnmpValue val = null ;
        val = new com.sun.management.snmp.SnmpInt(entry.getJvmMemManagerIndex()) ;
        oids[0] = val.toOid();
        return new com.sun.management.snmp.agent.SnmpIndex(oids);
    }
    /**
     * Only a one-component index is accepted, anything else gives noSuchInstance; component 1
     * becomes OID suffix 1.
     */
    public com.sun.management.snmp.SnmpOid buildOidFromIndex(com.sun.management.snmp.agent.SnmpIndex index)
      throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oid = new com.sun.management.snmp.SnmpOid();
        if (index.getNbComponents() != 1) {
            throw new com.sun.management.snmp.SnmpStatusException(SnmpStatusException.noSuchInstance);
        }

        try {
            Vector v = index.getComponents() ;
            com.sun.management.snmp.SnmpInt.appendToOid((com.sun.management.snmp.SnmpOid)(v.elementAt(0)), oid);
            return oid;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new com.sun.management.snmp.SnmpStatusException(SnmpStatusException.noSuchInstance);
        }

    }

 /**
  * Gives the same suffix as buildOidFromIndex but from the key value itself.
  */
 public com.sun.management.snmp.SnmpOid buildOidFromIndexVal(Integer aJvmMemManagerIndex)
      throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oid = new com.sun.management.snmp.SnmpOid() ;
     
        try {
      
            com.sun.management.snmp.SnmpInt.appendToOid(
                new com.sun.management.snmp.SnmpInt(aJvmMemManagerIndex).toOid(), oid) ;
      
            return oid ;
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new com.sun.management.snmp.SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }
    /**
     * Takes the one integer arc at start; with arcs {4, 1} and start 1 the component is 1.
     */
    public com.sun.management.snmp.agent.SnmpIndex buildSnmpIndex(long[] index, int start)
        throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oids[] = new com.sun.management.snmp.SnmpOid[1];
        int pos = start;
        oids[0] = com.sun.management.snmp.SnmpInt.toOid(index, pos);
        return new com.sun.management.snmp.agent.SnmpIndex(oids);
    }
    /**
     * Builds the entry on the table's MIB and writes the key into its field directly.
     */
    public Object createJvmMemManagerEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName, SnmpMibTable meta, Integer aJvmMemManagerIndex)
      throws SnmpStatusException
    {
        JvmMemManagerEntry entry = new JvmMemManagerEntry(theMib);
        entry.JvmMemManagerIndex = aJvmMemManagerIndex;
        return entry;

    }


}
