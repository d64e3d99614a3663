/*
 * Keeps an SNMP table whose rows are each keyed by a fixed-length string of 8 bytes, with an MBean
 * registered for each row when a server is present. When a row is requested, createNewEntry parses
 * the row OID into a one-component index. If a server is set, it builds a name, creates the entry
 * through createJvmThreadInstanceEntryMBean with the index bytes, registers it, and then adds it
 * to the table metadata. The direct addEntry and removeEntry methods derive the index from each
 * entry's getJvmThreadInstIndex bytes.
 */
package com.welnolio.core.serverx.snmp.mib.jvm.autogen;

import com.sun.management.snmp.SnmpOid;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpString;
import com.sun.management.snmp.SnmpStringFixed;
import com.sun.management.snmp.SnmpValue;
import com.sun.management.snmp.agent.SnmpIndex;
import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibSubRequest;
import com.sun.management.snmp.agent.SnmpMibTable;
import com.sun.management.snmp.agent.SnmpTableSupport;

import java.io.Serializable;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class TableJvmThreadInstanceTable
    extends SnmpTableSupport
    implements Serializable {

    public TableJvmThreadInstanceTable(SnmpMib myMib) {
        super(myMib);
    }

    /**
     * A non-null server turns on MBean registration in createNewEntry and unregistration in
     * removeEntryCb; the one-argument constructor leaves it null.
     */
    public TableJvmThreadInstanceTable(SnmpMib myMib,MBeanServer server) {
        this(myMib);
	this.server = server;
    }

    public void createNewEntry(SnmpMibSubRequest req,
                               SnmpOid rowOid,
                               int depth,
                               SnmpMibTable meta)

        throws SnmpStatusException {

        final SnmpIndex index =
            buildSnmpIndex(rowOid);
	
        final java.util.Vector v = index.getComponents();
        // An empty index makes elementAt(0) throw ArrayIndexOutOfBoundsException, which is
        // reported as wrongValue.
        try {
            final SnmpOid oid0 =
                (SnmpOid)v.elementAt(0);

            ObjectName objname = null;

            if (server != null) {
                objname= buildNameFromIndex(index);
            }

            // toByte turns the component's arcs into the Byte array that becomes the entry's
            // index.
            final Object entry =
                createJvmThreadInstanceEntryMBean(
                    req,
                    rowOid,
                    depth,
                    objname,
                    meta,
                    oid0.toByte());

            // Registration comes before meta.addEntry, so a failed registration leaves the row out
            // and surfaces as an SnmpStatusException.
            if (server != null) {
                server.registerMBean(entry, objname);
            }
            meta.addEntry(rowOid, objname, entry);

        } catch (SnmpStatusException e) {
            throw e;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        } catch(Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }

    }

    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {
        return
            mib.getRegisteredTableMeta("JvmThreadInstanceTable");
    }


    /**
     * Runs on row removal and unregisters the named MBean after the base class is done. Because
     * both calls share one try, a superclass exception also ends here and unregistration is
     * skipped.
     */
    @Override
    public void removeEntryCb(int         pos,
                              SnmpOid    row,
                              ObjectName name,
			      Object     entry,
                              SnmpMibTable meta)
        throws SnmpStatusException {
	try {
	    super.removeEntryCb(pos, row, name, entry, meta);
	    if ((server != null)&&(name != null))
		server.unregisterMBean(name);
	} catch (Exception x) {
	    // A failure to unregister the MBean is ignored.
	}
    }



   /**
    * Null means rows get no ObjectName and no MBean registration.
    */
   protected MBeanServer server;

    /**
     * Adds an entry with no name, indexed by its own index bytes.
     */
    public synchronized void addEntry(JvmThreadInstanceEntryMBean entry)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index,entry);
    }

    /**
     * Stores the given name with the row; registration is left to the caller.
     */
    public synchronized void addEntry(JvmThreadInstanceEntryMBean entry, ObjectName name)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index,name,entry);
    }

    /**
     * Typed copy of the entries; an element of another type makes System.arraycopy throw
     * ArrayStoreException.
     */
    public synchronized JvmThreadInstanceEntryMBean[] getEntries() {
        Object[] array = getBasicEntries();
	JvmThreadInstanceEntryMBean[] result = new JvmThreadInstanceEntryMBean[array.length];
	System.arraycopy(array,0,result,0,array.length);
	return result;
    }

    /**
     * Rebuilds the index from the entry, so its index bytes must not change while it is stored.
     */
    public void removeEntry(JvmThreadInstanceEntryMBean entry)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index,entry);
    }

    public ObjectName buildNameFromIndex(SnmpIndex index)
        throws SnmpStatusException {
        final java.util.Vector v = index.getComponents();
	try {
	    final SnmpOid oid =
	        (SnmpOid)v.elementAt(0);
	    final String _keyJvmThreadInstIndex =
			oid.toByte()
		            .toString();
	    return new ObjectName(
			"TableJvmThreadInstanceTable:name="+
			"com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmThreadInstanceEntry" +
								",JvmThreadInstIndex="+_keyJvmThreadInstIndex);
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        } catch(Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }
    }

    /**
     * The entry's bytes become an 8-byte fixed-length string. In SNMP index encoding a fixed-size
     * string has one arc per byte and no length prefix.
     */
    public SnmpIndex buildSnmpIndex(JvmThreadInstanceEntryMBean entry)
        throws SnmpStatusException {
        final SnmpOid[] oids = new SnmpOid[1];

	SnmpValue val = null;
	val = new SnmpStringFixed(8,entry.getJvmThreadInstIndex());
        oids[0] = val.toOid();
        return new SnmpIndex(oids);
    }

    /**
     * Accepts only a single-component index, and anything else gives noSuchInstance. Passing the
     * length 8 makes the component be appended as a fixed-length string.
     */
    public SnmpOid buildOidFromIndex(SnmpIndex index)
        throws SnmpStatusException {
        final SnmpOid oid = new SnmpOid();
	if (index.getNbComponents() != 1)
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);

        try {
            final java.util.Vector v = index.getComponents();

	    SnmpStringFixed.appendToOid(8,(SnmpOid)v.elementAt(0),oid);

            return oid;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Wraps the given bytes as a string and appends them as the 8-byte fixed-length component of
     * the row suffix.
     */
    public SnmpOid buildOidFromIndexVal(Byte[] aJvmThreadInstIndex)
        throws SnmpStatusException {
        final SnmpOid oid = new SnmpOid();
        try {
	    SnmpStringFixed.appendToOid(8,new SnmpString(aJvmThreadInstIndex).toOid(),oid);
            return oid;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Decodes one fixed-length string component of 8 arcs, beginning at position start of the arc
     * array.
     */
    public SnmpIndex buildSnmpIndex(long[] index, int start)
        throws SnmpStatusException {
        final SnmpOid[] oids = new SnmpOid[1];
	int pos = start;

        oids[0] = SnmpStringFixed.toOid(8,index,pos);
        return new SnmpIndex(oids);
    }

    /**
     * Factory used by createNewEntry. It binds the entry to the table's MIB and stores the index
     * bytes directly in its field.
     */
    public Object
        createJvmThreadInstanceEntryMBean(SnmpMibSubRequest req,
                                    SnmpOid rowOid,
                                    int    depth,
				    ObjectName entryObjName,
                                    SnmpMibTable meta,
                                    Byte[] aJvmThreadInstIndex)
        throws SnmpStatusException {
        final JvmThreadInstanceEntry entry =
            new JvmThreadInstanceEntry(theMib);

        entry.JvmThreadInstIndex = aJvmThreadInstIndex;
        return entry;
    }
}
