/*
 * Keeps the rows of an SNMP table keyed by one integer, the memory manager index, and can mirror
 * each row as an MBean in a JMX server. An SNMP-created row goes through createNewEntry: the row
 * OID becomes an index, an ObjectName is derived from the key when a server is set, and the entry
 * is built, registered, and only then added to the table metadata. The helpers convert between
 * entries, index components, row OIDs and names, and each expects exactly one integer component.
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

public class TableJvmMemGCTable extends com.sun.management.snmp.agent.SnmpTableSupport implements java.io.Serializable {
    /**
     * May be null; then rows get no ObjectName and no MBean is ever registered or unregistered.
     */
    protected MBeanServer server ;
    public TableJvmMemGCTable(com.sun.management.snmp.agent.SnmpMib myMib) {
        super(myMib) ;
    }
    /**
     * Chains to the one-argument constructor so the superclass is bound to the MIB before the
     * server is stored.
     */
    public TableJvmMemGCTable(com.sun.management.snmp.agent.SnmpMib myMib,MBeanServer server){
        this(myMib) ;
        this.server=server ;
    }
    /**
     * For row OID 3 the index holds component 3, the name ends in JvmMemManagerIndex=3, and a new
     * entry with key 3 is registered and stored under that OID.
     */
    public void createNewEntry(com.sun.management.snmp.agent.SnmpMibSubRequest req, 
    com.sun.management.snmp.SnmpOid rowOid,int depth,
    com.sun.management.snmp.agent.SnmpMibTable meta)
        throws com.sun.management.snmp.SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(rowOid) ;
        Vector v = index.getComponents() ;
        try {
            // An index with no components makes elementAt throw, which the handler below reports
            // as wrongValue.
            SnmpOid oid0 = (SnmpOid)(v.elementAt(0)) ;

            ObjectName objname = null ;
            if (server != null) {
                objname = buildNameFromIndex(index) ;
            }
            Object entry = createJvmMemGCEntryMBean(req, rowOid, depth, objname, meta, 
            oid0.toInteger()) ;
            // Registering before meta.addEntry means a rejected MBean, such as one whose name is
            // taken, aborts the call and the row never enters the table.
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
    protected com.sun.management.snmp.agent.SnmpMibTable getRegisteredTableMeta(
    com.sun.management.snmp.agent.SnmpMib mib) {
        return mib.getRegisteredTableMeta("JvmMemGCTable") ;
    }
    /**
     * The superclass removes the row first; the MBean is then unregistered only when both a server
     * and a name exist. Exceptions from either step are caught and not passed on.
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
     * The index comes from the entry's own key, so the key must be set before adding; this
     * overload stores no ObjectName.
     */
    public synchronized void addEntry(JvmMemGCEntryMBean entry)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.addEntry(index, entry) ;
    }
    public synchronized void addEntry(JvmMemGCEntryMBean entry,ObjectName name)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.addEntry(index,name, entry) ;
    }
    /**
     * An element that is not a JvmMemGCEntryMBean would make arraycopy throw ArrayStoreException.
     */
    public synchronized JvmMemGCEntryMBean[] getEntries() {
        Object[] array = getBasicEntries() ;
        JvmMemGCEntryMBean result[] = new JvmMemGCEntryMBean[array.length];
        System.arraycopy(array,0,result,0,array.length);
        return(result) ;
    }
    public void removeEntry(JvmMemGCEntryMBean entry)
        throws  com.sun.management.snmp.SnmpStatusException  {
        SnmpIndex index = buildSnmpIndex(entry) ;
        super.removeEntry(index, entry) ;
    }
    /**
     * Index 3 gives "TableJvmMemGCTable:name=com.welnolio...JvmMemGCEntry,JvmMemManagerIndex=3".
     * The key is part of the name, so each row gets its own.
     */
    public ObjectName buildNameFromIndex(SnmpIndex index) 
        throws com.sun.management.snmp.SnmpStatusException {
        Vector v = index.getComponents() ;
        try {
            SnmpOid oid = (SnmpOid)(v.elementAt(0)) ;
            String _keyJvmMemManagerIndex = (oid.toInteger()).toString() ;
            return new ObjectName("TableJvmMemGCTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmMemGCEntry" + 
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
     * Key 3 is wrapped in an SnmpInt and becomes the single index component 3.
     */
    public com.sun.management.snmp.agent.SnmpIndex buildSnmpIndex(
    JvmMemGCEntryMBean entry) 
        throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oids[] = new com.sun.management.snmp.SnmpOid[1];
        com.sun.management.snmp.SnmpValue val = null ;
        val = new com.sun.management.snmp.SnmpInt(entry.getJvmMemManagerIndex()) ;
        oids[0] = val.toOid();
        return new com.sun.management.snmp.agent.SnmpIndex(oids);
    }
    /**
     * Anything but exactly one component is rejected as noSuchInstance; component 3 yields OID 3.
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
     * Reads the integer arc at position start; arcs {7, 3} with start 1 give component 3.
     */
    public com.sun.management.snmp.agent.SnmpIndex buildSnmpIndex(long[] index, int start)
        throws com.sun.management.snmp.SnmpStatusException {
        com.sun.management.snmp.SnmpOid oids[] = new com.sun.management.snmp.SnmpOid[1];
        int pos = start;
        oids[0] = com.sun.management.snmp.SnmpInt.toOid(index, pos);
        return new com.sun.management.snmp.agent.SnmpIndex(oids);
    }
    /**
     * The entry is bound to the table's MIB and its key field is set straight from the decoded
     * index value.
     */
    public Object createJvmMemGCEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName, SnmpMibTable meta, Integer aJvmMemManagerIndex)
      throws SnmpStatusException
    {
        JvmMemGCEntry entry = new JvmMemGCEntry(theMib);
        entry.JvmMemManagerIndex = aJvmMemManagerIndex;
        return entry;

    }


}
