/*
 * Maintains an SNMP relation table whose rows are keyed by two integers, a memory manager index
 * followed by a memory pool index, and can mirror each row as a JMX MBean. createNewEntry decodes
 * both keys from the row OID, derives an ObjectName from them when a server is set, builds the
 * entry, registers it and only then adds it to the table metadata. Every helper keeps the same key
 * order, manager first and pool second, and any index without two components is rejected. Removing
 * a row through the callback also unregisters its MBean.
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

public class TableJvmMemMgrPoolRelTable extends com.sun.management.snmp.agent.SnmpTableSupport implements java.io.Serializable {
    /**
     * If null, rows carry no ObjectName and nothing is registered with or unregistered from JMX.
     */
    protected MBeanServer server ;
    public TableJvmMemMgrPoolRelTable(com.sun.management.snmp.agent.SnmpMib myMib) {
        super(myMib) ;
    }
    /**
     * Runs the one-argument constructor first so the MIB is set before the server is stored.
     */
    public TableJvmMemMgrPoolRelTable(com.sun.management.snmp.agent.SnmpMib myMib,MBeanServer server){
        this(myMib) ;
        this.server=server ;
    }
    /**
     * Row OID 2.5 decodes to manager 2 and pool 5; the name then ends in
     * JvmMemManagerIndex=2,JvmMemPoolIndex=5 and the new entry carries both keys.
     */
    public void createNewEntry(com.sun.management.snmp.agent.SnmpMibSubRequest req, 
    com.sun.management.snmp.SnmpOid rowOid,int depth,
    com.sun.management.snmp.agent.SnmpMibTable meta)
        throws com.sun.management.snmp.SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(rowOid) ;
        Vector v = index.getComponents() ;
        try {
            SnmpOid oid0 = (SnmpOid)(v.elementAt(0)) ;
            // A row OID holding only one key makes this throw, and the handler below answers
            // wrongValue.
            SnmpOid oid1 = (SnmpOid)(v.elementAt(1)) ;

            ObjectName objname = null ;
            if (server != null) {
                objname = buildNameFromIndex(index) ;
            }
            Object entry = createJvmMemMgrPoolRelEntryMBean(req, rowOid, depth, objname, meta, 
            oid0.toInteger(), oid1.toInteger()) ;
            // Registering before meta.addEntry keeps a rejected MBean out of the table, since the
            // exception skips the add.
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
     * The metadata is fetched from the MIB under this exact table name.
     */
    protected com.sun.management.snmp.agent.SnmpMibTable getRegisteredTableMeta(
    com.sun.management.snmp.agent.SnmpMib mib) {
        return mib.getRegisteredTableMeta("JvmMemMgrPoolRelTable") ;
    }
    /**
     * After the superclass removes the row, the MBean is unregistered when a server and a name
     * both exist; exceptions from either step are caught and not rethrown.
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
     * Both keys are read from the entry to place it, so they must be set first; this overload
     * attaches no ObjectName.
     */
    public synchronized void addEntry(JvmMemMgrPoolRelEntryMBean entry)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.addEntry(index, entry) ;
    }
    public synchronized void addEntry(JvmMemMgrPoolRelEntryMBean entry,ObjectName name)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.addEntry(index,name, entry) ;
    }
    /**
     * A stored element of another type would make arraycopy throw ArrayStoreException.
     */
    public synchronized JvmMemMgrPoolRelEntryMBean[] getEntries() {
        Object[] array = getBasicEntries() ;
        JvmMemMgrPoolRelEntryMBean result[] = new JvmMemMgrPoolRelEntryMBean[array.length];
        System.arraycopy(array,0,result,0,array.length);
        return(result) ;
    }
    public void removeEntry(JvmMemMgrPoolRelEntryMBean entry)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.removeEntry(index, entry) ;
    }
    /**
     * Manager 2 and pool 5 give
     * "TableJvmMemMgrPoolRelTable:name=...JvmMemMgrPoolRelEntry,JvmMemManagerIndex=2,JvmMemPoolIndex=5".
     * Both keys are in the name, so each pair of keys gets its own; an index with fewer than two
     * components yields wrongValue.
     */
    public ObjectName buildNameFromIndex(SnmpIndex index) 
        throws com.sun.management.snmp.SnmpStatusException {
        Vector v = index.getComponents() ;
        try {
            SnmpOid oid = (SnmpOid)(v.elementAt(0)) ;
            String _keyJvmMemManagerIndex = (oid.toInteger()).toString() ;
            oid = (SnmpOid)(v.elementAt(1)) ;
            String _keyJvmMemPoolIndex = (oid.toInteger()).toString() ;
            return new ObjectName("TableJvmMemMgrPoolRelTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmMemMgrPoolRelEntry" + 
",JvmMemManagerIndex=" + _keyJvmMemManagerIndex + 
",JvmMemPoolIndex=" + _keyJvmMemPoolIndex) ;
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
     * Manager key 2 and pool key 5 become the index components 2 and 5, in that order.
     */
    public com.sun.management.snmp.agent.SnmpIndex buildSnmpIndex(
    JvmMemMgrPoolRelEntryMBean entry) 
        throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oids[] = new com.sun.management.snmp.SnmpOid[2];
        com.sun.management.snmp.SnmpValue val = null ;
        val = new com.sun.management.snmp.SnmpInt(entry.getJvmMemManagerIndex()) ;
        oids[0] = val.toOid();
        val = new com.sun.management.snmp.SnmpInt(entry.getJvmMemPoolIndex()) ;
        oids[1] = val.toOid();
        return new com.sun.management.snmp.agent.SnmpIndex(oids);
    }
    /**
     * Exactly two components are required, else noSuchInstance; components 2 and 5 are appended in
     * order to give OID suffix 2.5.
     */
    public com.sun.management.snmp.SnmpOid buildOidFromIndex(com.sun.management.snmp.agent.SnmpIndex index)
      throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oid = new com.sun.management.snmp.SnmpOid();
        if (index.getNbComponents() != 2) {
            throw new com.sun.management.snmp.SnmpStatusException(SnmpStatusException.noSuchInstance);
        }

        try {
            Vector v = index.getComponents() ;
            com.sun.management.snmp.SnmpInt.appendToOid((com.sun.management.snmp.SnmpOid)(v.elementAt(0)), oid);
            com.sun.management.snmp.SnmpInt.appendToOid((com.sun.management.snmp.SnmpOid)(v.elementAt(1)), oid);
            return oid;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new com.sun.management.snmp.SnmpStatusException(SnmpStatusException.noSuchInstance);
        }

    }

 /**
  * Builds the same two-arc suffix as buildOidFromIndex, but from the two key values directly.
  */
 public com.sun.management.snmp.SnmpOid buildOidFromIndexVal(Integer aJvmMemManagerIndex,Integer aJvmMemPoolIndex)
      throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oid = new com.sun.management.snmp.SnmpOid() ;
     
        try {
      
            com.sun.management.snmp.SnmpInt.appendToOid(
                new com.sun.management.snmp.SnmpInt(aJvmMemManagerIndex).toOid(), oid) ;
      
            com.sun.management.snmp.SnmpInt.appendToOid(
                new com.sun.management.snmp.SnmpInt(aJvmMemPoolIndex).toOid(), oid) ;
      
            return oid ;
        }
        catch(ArrayIndexOutOfBoundsException e) {
            throw new com.sun.management.snmp.SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }
    /**
     * Reads the manager key at start, then nextOid moves past it to the pool key; arcs {2, 5} with
     * start 0 give components 2 and 5.
     */
    public com.sun.management.snmp.agent.SnmpIndex buildSnmpIndex(long[] index, int start)
        throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oids[] = new com.sun.management.snmp.SnmpOid[2];
        int pos = start;
        oids[0] = com.sun.management.snmp.SnmpInt.toOid(index, pos);
        pos = com.sun.management.snmp.SnmpInt.nextOid(index,pos);
        oids[1] = com.sun.management.snmp.SnmpInt.toOid(index, pos);
        return new com.sun.management.snmp.agent.SnmpIndex(oids);
    }
    /**
     * Builds the entry on the table's MIB and assigns both keys to its fields directly.
     */
    public Object createJvmMemMgrPoolRelEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName, SnmpMibTable meta, Integer aJvmMemManagerIndex, Integer aJvmMemPoolIndex)
      throws SnmpStatusException
    {
        JvmMemMgrPoolRelEntry entry = new JvmMemMgrPoolRelEntry(theMib);
        entry.JvmMemManagerIndex = aJvmMemManagerIndex;
        entry.JvmMemPoolIndex = aJvmMemPoolIndex;
        return entry;

    }


}
