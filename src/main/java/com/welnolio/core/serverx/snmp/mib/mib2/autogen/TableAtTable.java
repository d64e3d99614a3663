/*
 * Keeps the rows of an address-translation table, each keyed by an interface number and an IP
 * address. It converts between entry objects, row OID suffixes, index components and JMX object
 * names. Rows arrive either from agent code through addEntry or from a manager request through
 * createNewEntry, which decodes the row OID, builds an AtEntry and adds it to the table metadata.
 * When an MBeanServer is supplied, each row created by request is also registered under a name
 * built from its index, and that name is unregistered when the row is removed. The integer
 * component always comes before the address, in the index, in the OID and in the name.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpInt;
import com.sun.management.snmp.SnmpIpAddress;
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

public class TableAtTable extends SnmpTableSupport implements Serializable
{

    /**
     * This JMX server is optional. When it is null, rows created by request get no object name and
     * are never registered or unregistered.
     */
    protected MBeanServer server;

    public TableAtTable(SnmpMib myMib)
    {
        super(myMib);
    }
    public TableAtTable(SnmpMib myMib, MBeanServer server)
    {
        this(myMib);
        this.server = server;
    }
    
    /**
     * Builds a new row from the request's row OID. The object name is made before the entry, and
     * registration happens before meta.addEntry, so a failed registration (for instance a name
     * already in use) leaves the table without the row. An index with fewer than two components
     * raises wrongValue. Any other failure is rethrown as a status exception carrying its message.
     */
    public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth, SnmpMibTable meta) throws SnmpStatusException{
        SnmpIndex index = buildSnmpIndex(rowOid);
        Vector components = index.getComponents();
        try{
            SnmpOid ifIndexOid = (SnmpOid)components.elementAt(0);
            SnmpOid netAddressOid = (SnmpOid)components.elementAt(1);
            ObjectName objname = null;
            if(server!=null)
                objname = buildNameFromIndex(index);
            Object entry = createAtEntryMBean(req,rowOid,depth,objname,meta,ifIndexOid.toInteger(),netAddressOid.toString());
            if(server!=null)
                server.registerMBean(entry, objname);
            meta.addEntry(rowOid,objname,entry);
        }
        catch(SnmpStatusException e)
        {
            throw e;
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        }
        catch(Exception e)
        {
            throw new SnmpStatusException(e.getMessage());
        }
    }
    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib)
    {
        // This lookup key must match the name under which the table metadata was registered in the
        // MIB.
        return mib.getRegisteredTableMeta("AtTable");
    }
    
    @Override
    public void removeEntryCb(int pos, SnmpOid row, ObjectName name, Object entry, SnmpMibTable meta) throws SnmpStatusException{
        try
        {
            // Failures from the superclass callback or from unregistering are caught and dropped,
            // so removal never reports an error to its caller.
            super.removeEntryCb(pos,row,name,entry,meta);
            if(server!=null && name!=null)
                server.unregisterMBean(name);
        }
        catch(Exception x){}
    }
    public synchronized void addEntry(AtEntryMBean entry)
    throws SnmpStatusException
    {
        // The index is derived from the entry's own getters, so the entry must already hold its
        // interface number and address.
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }

    public synchronized void addEntry(AtEntryMBean entry, ObjectName name)
    throws SnmpStatusException
    {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }

    /**
     * Returns a typed copy taken under the table lock, so rows added or removed afterwards do not
     * appear in the array.
     */
    public synchronized AtEntryMBean[] getEntries()
    {
        Object array[] = getBasicEntries();
        AtEntryMBean result[] = new AtEntryMBean[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    public void removeEntry(AtEntryMBean entry)
    throws SnmpStatusException
    {
        SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index, entry);
    }

    public ObjectName buildNameFromIndex(SnmpIndex index)
    throws SnmpStatusException
    {
        Vector components = index.getComponents();
        try
        {
            SnmpOid oid;
            oid = (SnmpOid)components.elementAt(0);
            String _keyAtIfIndex = oid.toInteger().toString();
            oid = (SnmpOid)components.elementAt(1);
            String _keyAtNetAddress = oid.toString();
            return new ObjectName("TableAtTable:name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.AtEntry,AtIfIndex=" + _keyAtIfIndex + ",AtNetAddress=" + _keyAtNetAddress);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        }
        catch(Exception e)
        {
            throw new SnmpStatusException(e.getMessage());
        }
    }

    public SnmpIndex buildSnmpIndex(AtEntryMBean entry)
    throws SnmpStatusException
    {
        SnmpOid oids[] = new SnmpOid[2];
        SnmpValue val = null;
        val = new SnmpInt(entry.getAtIfIndex());
        oids[0] = val.toOid();
        val = new SnmpIpAddress(entry.getAtNetAddress());
        oids[1] = val.toOid();
        SnmpIndex index = new SnmpIndex(oids);
        return index;
    }

    public SnmpOid buildOidFromIndex(SnmpIndex index)
    throws SnmpStatusException
    {
        SnmpOid oid = new SnmpOid();
        // Only an index with exactly two components is accepted. Anything else is reported as
        // noSuchInstance.
        if(index.getNbComponents() != 2)
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        try
        {
            Vector components = index.getComponents();
            SnmpInt.appendToOid((SnmpOid)components.elementAt(0), oid);
            SnmpIpAddress.appendToOid((SnmpOid)components.elementAt(1), oid);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        return oid;
    }

    public SnmpOid buildOidFromIndexVal(Integer aAtIfIndex, String aAtNetAddress)
    throws SnmpStatusException
    {
        SnmpOid oid = new SnmpOid();
        try
        {
            SnmpInt.appendToOid((new SnmpInt(aAtIfIndex)).toOid(), oid);
            SnmpIpAddress.appendToOid((new SnmpIpAddress(aAtNetAddress)).toOid(), oid);
            return oid;
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    public SnmpIndex buildSnmpIndex(long values[], int start)
    throws SnmpStatusException
    {
        SnmpOid oids[] = new SnmpOid[2];
        int pos = start;
        // The integer takes the single arc at start, nextOid moves past it, and the address then
        // takes the following four arcs, matching the order used by buildOidFromIndex.
        oids[0] = SnmpInt.toOid(values, pos);
        pos = SnmpInt.nextOid(values, pos);
        oids[1] = SnmpIpAddress.toOid(values, pos);
        SnmpIndex result = new SnmpIndex(oids);
        return result;
    }

    public Object createAtEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName, SnmpMibTable meta, Integer aAtIfIndex, String aAtNetAddress)
    throws SnmpStatusException
    {
        // Fills only the two index fields of the new entry from the decoded values, and binds the
        // entry to this table's MIB.
        AtEntry entry = new AtEntry(theMib);
        entry.AtIfIndex = aAtIfIndex;
        entry.AtNetAddress = aAtNetAddress;
        return entry;
    }


}
