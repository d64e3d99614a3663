/*
 * Keeps an SNMP table whose rows are each keyed by one integer, with optional MBean registration
 * for each row. For a row request, createNewEntry parses the row OID into an index. If a server is
 * set, it builds an ObjectName, creates the entry through createJvmRTLibraryPathEntryMBean,
 * registers it, and then stores it in the table metadata. The addEntry and removeEntry methods
 * work on entries directly, deriving the index from each entry's getJvmRTLibraryPathIndex value.
 * Whether the server field is null decides whether names and registrations are made at all.
 */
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

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class TableJvmRTLibraryPathTable
    extends SnmpTableSupport
    implements Serializable {

    public TableJvmRTLibraryPathTable(SnmpMib myMib) {
        super(myMib);
    }

    /**
     * With a non-null server, rows created by createNewEntry are registered as MBeans and
     * unregistered in removeEntryCb; the one-argument constructor leaves server null.
     */
    public TableJvmRTLibraryPathTable(SnmpMib myMib,MBeanServer server) {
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
        // If the index holds no component, elementAt(0) throws ArrayIndexOutOfBoundsException,
        // which is caught below and reported as wrongValue.
        try {
            final SnmpOid oid0 =
                (SnmpOid)v.elementAt(0);

            ObjectName objname = null;

            if (server != null) {
                objname= buildNameFromIndex(index);
            }

            // The entry's index is the integer value of the first component; a component OID of 2
            // gives index 2.
            final Object entry =
                createJvmRTLibraryPathEntryMBean(
                    req,
                    rowOid,
                    depth,
                    objname,
                    meta,
                    oid0.toInteger());

            // The MBean is registered before meta.addEntry, so a registration failure leaves the
            // row out of the table and surfaces as an SnmpStatusException.
            if (server != null) {
                server.registerMBean(entry, objname);
            }
            meta.addEntry(rowOid, objname, entry);

        } catch (SnmpStatusException e) {
            throw e;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        } catch(Exception e) {
            // Other exceptions, such as a rejected name or a duplicate registration, are rethrown
            // carrying only their message.
            throw new SnmpStatusException(e.getMessage());
        }

    }

    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {
        return
            mib.getRegisteredTableMeta("JvmRTLibraryPathTable");
    }


    /**
     * Called on row removal: the base class handles the row first, then the named MBean is
     * unregistered. A superclass exception is also caught by this one try, and unregistration is
     * then skipped.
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
    * When null, rows have no ObjectName and nothing is registered or unregistered.
    */
   protected MBeanServer server;

    /**
     * Adds an entry without a name; its row index is computed from the entry's own index value.
     */
    public synchronized void addEntry(JvmRTLibraryPathEntryMBean entry)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index,entry);
    }

    /**
     * Stores the given ObjectName with the row but leaves MBean registration to the caller.
     */
    public synchronized void addEntry(JvmRTLibraryPathEntryMBean entry, ObjectName name)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index,name,entry);
    }

    /**
     * Copies into a typed array; an element of another type would make System.arraycopy throw
     * ArrayStoreException.
     */
    public synchronized JvmRTLibraryPathEntryMBean[] getEntries() {
        Object[] array = getBasicEntries();
	JvmRTLibraryPathEntryMBean[] result = new JvmRTLibraryPathEntryMBean[array.length];
	System.arraycopy(array,0,result,0,array.length);
	return result;
    }

    /**
     * Locates the row from an index rebuilt from the entry, so the entry's index must not change
     * while it is in the table.
     */
    public void removeEntry(JvmRTLibraryPathEntryMBean entry)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index,entry);
    }

    /**
     * Reads only the first component; a missing one gives wrongValue, and a malformed name is
     * reported with its message.
     */
    public ObjectName buildNameFromIndex(SnmpIndex index)
        throws SnmpStatusException {
        final java.util.Vector v = index.getComponents();
	try {
	    final SnmpOid oid =
	        (SnmpOid)v.elementAt(0);
	    final String _keyJvmRTLibraryPathIndex =
			oid.toInteger()
		            .toString();
	    // For index 2 this gives
	    // "TableJvmRTLibraryPathTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmRTLibraryPathEntry,JvmRTLibraryPathIndex=2",
	    // so each index maps to one name.
	    return new ObjectName(
			"TableJvmRTLibraryPathTable:name="+
			"com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmRTLibraryPathEntry" +
								",JvmRTLibraryPathIndex="+_keyJvmRTLibraryPathIndex);
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        } catch(Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }
    }

    /**
     * Wraps the entry's integer as a one-arc OID, so index 9 becomes OID 9 in a one-component
     * index.
     */
    public SnmpIndex buildSnmpIndex(JvmRTLibraryPathEntryMBean entry)
        throws SnmpStatusException {
        final SnmpOid[] oids = new SnmpOid[1];

	SnmpValue val = null;
	val = new SnmpInt(entry.getJvmRTLibraryPathIndex());
        oids[0] = val.toOid();
        return new SnmpIndex(oids);
    }

    /**
     * Converts an index back into the row OID suffix; only a single-component index is accepted,
     * and anything else gives noSuchInstance.
     */
    public SnmpOid buildOidFromIndex(SnmpIndex index)
        throws SnmpStatusException {
        final SnmpOid oid = new SnmpOid();
	if (index.getNbComponents() != 1)
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);

        try {
            final java.util.Vector v = index.getComponents();

	    SnmpInt.appendToOid((SnmpOid)v.elementAt(0),oid);

            return oid;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Builds the suffix straight from a value; for 5 the OID is 5.
     */
    public SnmpOid buildOidFromIndexVal(Integer aJvmRTLibraryPathIndex)
        throws SnmpStatusException {
        final SnmpOid oid = new SnmpOid();
        try {
	    SnmpInt.appendToOid(new SnmpInt(aJvmRTLibraryPathIndex).toOid(),oid);
            return oid;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Decodes one integer component from the arc array at position start.
     */
    public SnmpIndex buildSnmpIndex(long[] index, int start)
        throws SnmpStatusException {
        final SnmpOid[] oids = new SnmpOid[1];
	int pos = start;

        oids[0] = SnmpInt.toOid(index,pos);
        return new SnmpIndex(oids);
    }

    /**
     * Factory called by createNewEntry. It binds the entry to the table's MIB and sets the index
     * field directly. The object it returns is the one that is registered and added to meta.
     */
    public Object
        createJvmRTLibraryPathEntryMBean(SnmpMibSubRequest req,
                                    SnmpOid rowOid,
                                    int    depth,
				    ObjectName entryObjName,
                                    SnmpMibTable meta,
                                    Integer aJvmRTLibraryPathIndex)
        throws SnmpStatusException {
        final JvmRTLibraryPathEntry entry =
            new JvmRTLibraryPathEntry(theMib);

        entry.JvmRTLibraryPathIndex = aJvmRTLibraryPathIndex;
        return entry;
    }
}
