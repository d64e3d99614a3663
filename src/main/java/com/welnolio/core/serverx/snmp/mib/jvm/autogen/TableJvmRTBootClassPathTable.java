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
 * The class is used for representing "JvmRTBootClassPathTable".
 */
public class TableJvmRTBootClassPathTable extends SnmpTableSupport implements Serializable {

    /**
     * A null server keeps rows only in the table, with no ObjectName and no MBean registration or
     * unregistration.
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
                // Without a server no name is built, and the row is added with a null ObjectName.
                objname = buildNameFromIndex(index);
            }

            // The single index component is read as an integer and becomes the new entry's index.
            Object entry = createJvmRTBootClassPathEntryMBean(req, rowOid, depth, objname, meta, oid0.toInteger());

            // Registration comes before meta.addEntry, so a failed registration exits through the
            // catch blocks and the row is never added.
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
        // The lookup name must equal the one this table's meta was registered under in the MIB.
        return mib.getRegisteredTableMeta("JvmRTBootClassPathTable");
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
    public TableJvmRTBootClassPathTable(SnmpMib myMib) {
        super(myMib);
    }

    /**
     * Constructor
     */
    public  TableJvmRTBootClassPathTable(SnmpMib myMib, MBeanServer server ) {
        // Runs the base setup first, then stores the server; passing null behaves like the
        // one-argument constructor.
        this(myMib);
        this.server = server ;
    }

    /**
     * Add the entry in the table.
     */
    synchronized public void addEntry(JvmRTBootClassPathEntryMBean entry) throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }

    /**
     * Add the entry in the table.
     */
    synchronized public void addEntry(JvmRTBootClassPathEntryMBean entry, ObjectName name) throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }

    /**
     * Extract an array of available entries.
     */
    synchronized public JvmRTBootClassPathEntryMBean[] getEntries() {
        // The entries are copied into a new typed array; callers cannot change the table's array
        // through it.
        Object[] array = getBasicEntries();
        JvmRTBootClassPathEntryMBean[] result = new JvmRTBootClassPathEntryMBean[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    /**
     * Removes the entry.
     */
    public void removeEntry(JvmRTBootClassPathEntryMBean entry) throws SnmpStatusException {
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
            String _keyJvmRTBootClassPathIndex = oid.toInteger().toString();
            // Example: component 4 gives
            // "TableJvmRTBootClassPathTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmRTBootClassPathEntry,JvmRTBootClassPathIndex=4".
            return new ObjectName("TableJvmRTBootClassPathTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmRTBootClassPathEntry,JvmRTBootClassPathIndex=" + _keyJvmRTBootClassPathIndex);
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
    public SnmpIndex buildSnmpIndex(JvmRTBootClassPathEntryMBean entry) throws SnmpStatusException {
        SnmpOid[] oids = new SnmpOid[1];
        SnmpValue val = null;
        // The key comes from the entry's own index value, so add and remove match a row only while
        // that value is unchanged.
        val = new SnmpInt((entry.getJvmRTBootClassPathIndex()));
        oids[0] = val.toOid();
        return new SnmpIndex(oids);
    }

    /**
     * Build an oid from an existing SNMP index.
     */
    public SnmpOid buildOidFromIndex(SnmpIndex index) throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();
        // The table key has exactly one component; any other count gives status 224.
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
    public SnmpOid buildOidFromIndexVal(Integer aJvmRTBootClassPathIndex) throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();
        try {
            SnmpInt.appendToOid(new SnmpInt(aJvmRTBootClassPathIndex).toOid(),oid);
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
        // Takes one integer arc at start: index {1, 3, 9} with start 2 yields component 9.
        oids[0] = SnmpInt.toOid(index,pos);
        return new SnmpIndex(oids);
    }

    /**
     * Creates Table Entry
     */
    public Object createJvmRTBootClassPathEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName, SnmpMibTable meta, Integer aJvmRTBootClassPathIndex) throws SnmpStatusException {

        JvmRTBootClassPathEntry  entry = new JvmRTBootClassPathEntry(theMib);
        // The index is the only field set on the new entry.
        entry.JvmRTBootClassPathIndex = aJvmRTBootClassPathIndex;
        return entry;
    }

}
