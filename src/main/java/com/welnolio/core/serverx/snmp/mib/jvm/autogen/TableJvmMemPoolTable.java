package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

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
 * The class is used for representing "JvmMemPoolTable".
 */
public class TableJvmMemPoolTable extends SnmpTableSupport implements Serializable {

    /**
     * When null, rows are kept only in the table: no ObjectName is built and no MBean is
     * registered or unregistered.
     */
    protected MBeanServer server ;

    /**
     * Creates a new entry for the row identified by the given OID and adds it to the table.
     * @param req Subrequest.
     * @param rowOid OID of the row to create.
     * @param depth Depth of the OID defining the index.
     * @param meta Associated {@link SnmpMibTable} object
     *
     * @exception SnmpStatusException An error occurred while creating the entry.
     */
    public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth, SnmpMibTable meta) throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(rowOid);
        Vector v = index.getComponents();
        try {
            SnmpOid oid0 = (SnmpOid) v.elementAt(0);
            ObjectName objname = null;
            if (server != null) {
                // The name is built only when there is a server; otherwise the row is added with a
                // null ObjectName.
                objname = buildNameFromIndex(index);
            }

            // The row index has one component, read as an integer and stored in the new entry.
            Object entry = createJvmMemPoolEntryMBean(req, rowOid, depth, objname, meta, oid0.toInteger());

            // The MBean is registered before the row is added, so if registration fails the
            // exception skips meta.addEntry and no row is added.
            if (server != null) {
                server.registerMBean(entry, objname);
            }
            meta.addEntry(rowOid, objname, entry);
        } catch (SnmpStatusException e) {
            throw e; }
        catch (ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue); }
        catch (Exception e) {
            throw new SnmpStatusException(e.getMessage()); }
    }

    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {
        // The name must match the one the MIB registered this table's meta under, or the lookup
        // finds nothing.
        return mib.getRegisteredTableMeta("JvmMemPoolTable");
    }

    public void removeEntryCb(int pos, SnmpOid row, ObjectName name, Object entry, SnmpMibTable meta) throws SnmpStatusException {
        try {
            super.removeEntryCb(pos, row, name, entry, meta);
            if ((server != null) &&
                (name != null)) {
                server.unregisterMBean(name);
            }
        }
        catch (Exception x) {
        }
    }

    /**
     * Constructor
     */
    public TableJvmMemPoolTable(SnmpMib myMib) {
        super(myMib);
    }

    /**
     * Constructor
     */
    public  TableJvmMemPoolTable(SnmpMib myMib, MBeanServer server ) {
        this(myMib);
        this.server = server ;
    }

    /**
     * Add the entry in the table.
     */
    synchronized public void addEntry(JvmMemPoolEntryMBean entry) throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }

    /**
     * Add the entry in the table.
     */
    synchronized public void addEntry(JvmMemPoolEntryMBean entry, ObjectName name) throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }

    /**
     * Extract an array of available entries.
     */
    synchronized public JvmMemPoolEntryMBean[] getEntries() {
        // Copied into a fresh typed array, so changing the result does not alter the table's
        // array.
        Object[] array = getBasicEntries();
        JvmMemPoolEntryMBean[] result = new JvmMemPoolEntryMBean[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    /**
     * Removes the entry.
     */
    public void removeEntry(JvmMemPoolEntryMBean entry) throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index, entry);
    }

    /**
     * Build an ObjectName of the MBean corresponding to a row of the table.
     */
    public ObjectName buildNameFromIndex(SnmpIndex index) throws SnmpStatusException {
        Vector v = index.getComponents();
        try {
            SnmpOid oid = (SnmpOid)v.elementAt(0);
            String _keyJvmMemPoolIndex = oid.toInteger().toString();
            // Example: index component 3 gives
            // "TableJvmMemPoolTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmMemPoolEntry,JvmMemPoolIndex=3".
            return new ObjectName("TableJvmMemPoolTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmMemPoolEntry,JvmMemPoolIndex=" + _keyJvmMemPoolIndex);
        }
        catch (ArrayIndexOutOfBoundsException e){
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        }
        catch (Exception e){
            throw new SnmpStatusException(e.getMessage());
        }
    }

    /**
     * Build a SNMP index from the list of the key fields.
     */
    public SnmpIndex buildSnmpIndex(JvmMemPoolEntryMBean entry) throws SnmpStatusException {
        SnmpOid[] oids = new SnmpOid[1];
        SnmpValue val = null;
        // The row key is the entry's own index value, so add and remove find a row only if that
        // value is unchanged since the add.
        val = new SnmpInt((entry.getJvmMemPoolIndex()));
        oids[0] = val.toOid();
        return new SnmpIndex(oids);
    }

    /**
     * Build an oid from an existing SNMP index.
     */
    public SnmpOid buildOidFromIndex(SnmpIndex index) throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();
        // Only single-component indexes are accepted; any other count gives status 224.
        if (index.getNbComponents() != 1) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        try {
            Vector v = index.getComponents();
            SnmpInt.appendToOid((SnmpOid)v.elementAt(0),oid);
            return oid;
        } catch (ArrayIndexOutOfBoundsException e){
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Build an oid from the index value.
     */
    public SnmpOid buildOidFromIndexVal(Integer aJvmMemPoolIndex) throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();
        try {
            SnmpInt.appendToOid(new SnmpInt(aJvmMemPoolIndex).toOid(),oid);
            return oid;
        } catch (ArrayIndexOutOfBoundsException e){
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Build a SNMP index from the list of the key fields.
     * The method might be used for finding, adding or removing an entry
     * in the table.
     */
    public SnmpIndex buildSnmpIndex(long[] index, int start) throws SnmpStatusException {
        SnmpOid[] oids = new SnmpOid[1];
        int pos = start;
        // Reads the one integer arc at start, so index {1, 2, 7} with start 2 gives the component
        // 7.
        oids[0] = SnmpInt.toOid(index,pos);
        return new SnmpIndex(oids);
    }

    /**
     * Creates Table Entry
     */
    public Object createJvmMemPoolEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName, SnmpMibTable meta, Integer aJvmMemPoolIndex) throws SnmpStatusException {

        JvmMemPoolEntry  entry = new JvmMemPoolEntry(theMib);
        // Only the index is set here; other columns keep their defaults.
        entry.JvmMemPoolIndex = aJvmMemPoolIndex;
        return entry;
    }

}
