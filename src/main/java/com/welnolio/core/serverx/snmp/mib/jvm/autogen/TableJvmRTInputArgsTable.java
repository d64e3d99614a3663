/*
 * Keeps an SNMP table whose rows are each keyed by one integer. Each row maps to an entry object,
 * and that entry becomes a registered MBean when a server is present. When a row is requested,
 * createNewEntry parses the row OID into an index. If there is an MBeanServer, it builds an
 * ObjectName from that index. It then makes the entry through createJvmRTInputArgsEntryMBean,
 * registers it, and finally adds it to the table metadata. Local code can also add or remove
 * entries directly, with the index taken from each entry's own index value.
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

public class TableJvmRTInputArgsTable
    extends SnmpTableSupport
    implements Serializable {

    public TableJvmRTInputArgsTable(SnmpMib myMib) {
        super(myMib);
    }

    /**
     * A non-null server makes createNewEntry and removeEntryCb register and unregister each row's
     * MBean; the one-argument constructor leaves server null, so rows get no ObjectName.
     */
    public TableJvmRTInputArgsTable(SnmpMib myMib,MBeanServer server) {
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
        // An index with no components makes elementAt(0) throw ArrayIndexOutOfBoundsException,
        // which is reported as wrongValue below.
        try {
            final SnmpOid oid0 =
                (SnmpOid)v.elementAt(0);

            ObjectName objname = null;

            if (server != null) {
                objname= buildNameFromIndex(index);
            }

            // The entry gets the integer value of the first index component; a component OID of 4
            // gives an entry index of 4.
            final Object entry =
                createJvmRTInputArgsEntryMBean(
                    req,
                    rowOid,
                    depth,
                    objname,
                    meta,
                    oid0.toInteger());

            // Registration comes before meta.addEntry, so if registerMBean fails the exception
            // becomes an SnmpStatusException and the row is never added.
            if (server != null) {
                server.registerMBean(entry, objname);
            }
            meta.addEntry(rowOid, objname, entry);

        } catch (SnmpStatusException e) {
            throw e;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        } catch(Exception e) {
            // Any other failure, such as a name the parser rejects or a refused registration, is
            // passed on carrying only its message.
            throw new SnmpStatusException(e.getMessage());
        }

    }

    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {
        return
            mib.getRegisteredTableMeta("JvmRTInputArgsTable");
    }


    /**
     * Runs when a row is removed: after the base class handles it, the row's MBean is unregistered
     * if the row was named. The whole body is inside one try, so an exception from the superclass
     * call also ends here and unregistration is then skipped.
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
    * Null means rows live only in the table, with no ObjectName and no MBean registration.
    */
   protected MBeanServer server;

    /**
     * Adds an entry with no ObjectName; its row index comes from getJvmRTInputArgsIndex, so
     * entries with the same value map to the same index.
     */
    public synchronized void addEntry(JvmRTInputArgsEntryMBean entry)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index,entry);
    }

    /**
     * Like the overload above, but stores the given name with the row; this method does not
     * register the MBean itself.
     */
    public synchronized void addEntry(JvmRTInputArgsEntryMBean entry, ObjectName name)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index,name,entry);
    }

    /**
     * Copies the base entries into a typed array; System.arraycopy throws ArrayStoreException if
     * any stored entry is not a JvmRTInputArgsEntryMBean.
     */
    public synchronized JvmRTInputArgsEntryMBean[] getEntries() {
        Object[] array = getBasicEntries();
	JvmRTInputArgsEntryMBean[] result = new JvmRTInputArgsEntryMBean[array.length];
	System.arraycopy(array,0,result,0,array.length);
	return result;
    }

    /**
     * Finds the row by rebuilding the index from the entry, so the entry's index value must be
     * unchanged since it was added.
     */
    public void removeEntry(JvmRTInputArgsEntryMBean entry)
        throws SnmpStatusException {

        final SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index,entry);
    }

    /**
     * Uses only the first index component; a missing component gives wrongValue, and a malformed
     * name is reported with its message.
     */
    public ObjectName buildNameFromIndex(SnmpIndex index)
        throws SnmpStatusException {
        final java.util.Vector v = index.getComponents();
	try {
	    final SnmpOid oid =
	        (SnmpOid)v.elementAt(0);
	    final String _keyJvmRTInputArgsIndex =
			oid.toInteger()
		            .toString();
	    // For index 3 this gives
	    // "TableJvmRTInputArgsTable:name=com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmRTInputArgsEntry,JvmRTInputArgsIndex=3",
	    // so each index maps to one name.
	    return new ObjectName(
			"TableJvmRTInputArgsTable:name="+
			"com.welnolio.core.serverx.snmp.mib.jvm.autogen.JvmRTInputArgsEntry" +
								",JvmRTInputArgsIndex="+_keyJvmRTInputArgsIndex);
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        } catch(Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }
    }

    /**
     * Wraps the entry's integer index as a one-arc OID, so index 7 becomes OID 7 inside a
     * one-component SnmpIndex.
     */
    public SnmpIndex buildSnmpIndex(JvmRTInputArgsEntryMBean entry)
        throws SnmpStatusException {
        final SnmpOid[] oids = new SnmpOid[1];

	SnmpValue val = null;
	val = new SnmpInt(entry.getJvmRTInputArgsIndex());
        oids[0] = val.toOid();
        return new SnmpIndex(oids);
    }

    /**
     * Turns a parsed index back into the row OID suffix; an index with anything other than exactly
     * one component is reported as noSuchInstance.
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
     * Builds the same suffix straight from an index value without an SnmpIndex; for 3 the result
     * is the OID 3.
     */
    public SnmpOid buildOidFromIndexVal(Integer aJvmRTInputArgsIndex)
        throws SnmpStatusException {
        final SnmpOid oid = new SnmpOid();
        try {
	    SnmpInt.appendToOid(new SnmpInt(aJvmRTInputArgsIndex).toOid(),oid);
            return oid;
        } catch(ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Decodes a single integer component starting at position start of the arc array, so the index
     * always has one component.
     */
    public SnmpIndex buildSnmpIndex(long[] index, int start)
        throws SnmpStatusException {
        final SnmpOid[] oids = new SnmpOid[1];
	int pos = start;

        oids[0] = SnmpInt.toOid(index,pos);
        return new SnmpIndex(oids);
    }

    /**
     * Factory used by createNewEntry. It binds the new entry to the table's MIB and sets the index
     * field directly. The object it returns is the one that gets registered and added to meta.
     */
    public Object
        createJvmRTInputArgsEntryMBean(SnmpMibSubRequest req,
                                    SnmpOid rowOid,
                                    int    depth,
				    ObjectName entryObjName,
                                    SnmpMibTable meta,
                                    Integer aJvmRTInputArgsIndex)
        throws SnmpStatusException {
        final JvmRTInputArgsEntry entry =
            new JvmRTInputArgsEntry(theMib);

        entry.JvmRTInputArgsIndex = aJvmRTInputArgsIndex;
        return entry;
    }
}
