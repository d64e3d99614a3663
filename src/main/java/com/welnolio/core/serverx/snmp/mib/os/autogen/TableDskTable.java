/*
 * Keeps the rows of the DskTable SNMP table, where each row is a DskEntryMBean keyed by one
 * integer DskIndex, and converts between that key, the row OID suffix and a JMX ObjectName. Rows
 * come either from the application through addEntry or from an SNMP request through
 * createNewEntry. createNewEntry decodes the index from the row OID, builds the entry, registers
 * it in the MBeanServer if one was given, and then hands it to the table metadata. When a server
 * is present, removeEntryCb unregisters the matching MBean after the inherited removal; without a
 * server, rows live only in the table.
 */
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

public class TableDskTable extends SnmpTableSupport implements Serializable {
    /**
     * When this is null, createNewEntry builds no ObjectName and registers nothing, and
     * removeEntryCb unregisters nothing.
     */
    protected MBeanServer server;

    public TableDskTable(SnmpMib myMib) {
        super(myMib);
    }

    public TableDskTable(SnmpMib myMib, MBeanServer server) {
        this(myMib);
        this.server = server;
    }

    public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth, SnmpMibTable meta)
    throws SnmpStatusException {

        SnmpIndex index = buildSnmpIndex(rowOid);
        Vector v = index.getComponents();
        // Status errors pass through unchanged. An index with no component becomes wrongValue. Any
        // other failure, including an MBeanServer error, is rewrapped as an SnmpStatusException
        // that keeps only its message.
        try {
            SnmpOid oid0 = (SnmpOid) v.elementAt(0);
            ObjectName objname = null;
            if (server != null) {
                objname = buildNameFromIndex(index);
            }
            Object entry = createDskEntryMBean(req, rowOid, depth, objname, meta, oid0.toInteger());
            if (server != null) {
                // Registration comes before meta.addEntry, so if the MBeanServer refuses the
                // entry, for example because the name is already taken, the row never reaches the
                // table metadata.
                server.registerMBean(entry, objname);
            }
            meta.addEntry(rowOid, objname, entry);
        } catch (SnmpStatusException e) {
            throw e;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        } catch (Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }

    }

    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {
        // The name must match the one under which the MIB registered this table's metadata, or the
        // lookup finds nothing.
        return mib.getRegisteredTableMeta("DskTable");
    }

    @Override
    public void removeEntryCb(int pos, SnmpOid row, ObjectName name, Object entry, SnmpMibTable meta)
    throws SnmpStatusException {
        // The MBean is unregistered only after the inherited callback returns. Any exception from
        // either step is caught and dropped, so a removal never reports failure.
        try {
            super.removeEntryCb(pos,row,name,entry,meta);
            if ((server != null) && (name != null)) {
                server.unregisterMBean(name);
            }
        }catch(Exception x) {}
    }

    public synchronized void addEntry(DskEntryMBean entry)
        throws SnmpStatusException {

        // The key is read from the entry itself, so its getDskIndex must already return the row's
        // index before the entry is added.
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }


    public synchronized void addEntry(DskEntryMBean entry, ObjectName name)
        throws SnmpStatusException {

        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }

    public synchronized DskEntryMBean[] getEntries() {

        // The untyped entries are copied into a new DskEntryMBean array, so callers can use typed
        // rows without casting each one.
        Object[] array = getBasicEntries();
        DskEntryMBean[] result = new DskEntryMBean[array.length];
        System.arraycopy(array,0,result,0,array.length);
        return(result);
    }


    public void removeEntry(DskEntryMBean entry)
        throws SnmpStatusException {

        SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index, entry);
    }

    //
    // Access the Datas
    //

    public ObjectName buildNameFromIndex(SnmpIndex index)
        throws SnmpStatusException {

        Vector v = index.getComponents();
        try {
            // Only the first component is used. For a DskIndex of 3 the result is
            // TableDskTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.DskEntry,DskIndex=3.
            SnmpOid oid = (SnmpOid) v.elementAt(0);
            String _keyDskIndex = oid.toInteger().toString();
            return new ObjectName("TableDskTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.DskEntry,DskIndex=" + _keyDskIndex);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        } catch (Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }
    }

    public SnmpIndex buildSnmpIndex(DskEntryMBean entry)
        throws SnmpStatusException {

        SnmpOid oids[] = new SnmpOid[1];
        SnmpValue val = null;

        // If _keyDskIndex is not accessible,
        // an SnmpStatusException will be thrown.
        //
        val = new SnmpInt(entry.getDskIndex());
        oids[0] = val.toOid();
        return new SnmpIndex(oids);
    }

    public SnmpOid buildOidFromIndex(SnmpIndex index)
        throws SnmpStatusException {

        SnmpOid oid = new SnmpOid();
        // The index must have exactly one component. For the single component 7, the result is the
        // one-arc OID 7.
        if (index.getNbComponents() != 1)
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        try {
            Vector v = index.getComponents();
            SnmpInt.appendToOid((SnmpOid) v.elementAt(0), oid);
            return oid;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    public SnmpOid buildOidFromIndexVal(Integer aDskIndex)
        throws SnmpStatusException {

        SnmpOid oid = new SnmpOid();
        try {
            SnmpInt.appendToOid(new SnmpInt(aDskIndex).toOid(), oid);
            return oid;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    public SnmpIndex buildSnmpIndex(long[] index, int start)
        throws SnmpStatusException {

        SnmpOid oids[] = new SnmpOid[1];
        int pos = start;
        // The one integer arc at position start becomes the whole index. For arcs {1, 4, 3} with
        // start 2, the index holds 3.
        oids[0] = SnmpInt.toOid(index, pos);

        return new SnmpIndex(oids);
    }

    //
    // This table entry creation callback
    //
    public Object createDskEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth,
                                   ObjectName entryObjName, SnmpMibTable meta, Integer aDskIndex)
        throws SnmpStatusException {
        // Only the index column is set here. theMib is the MIB held by the inherited table
        // support.
        DskEntry entry = new DskEntry(theMib);

        entry.DskIndex = aDskIndex;
        return entry;
    }
}
