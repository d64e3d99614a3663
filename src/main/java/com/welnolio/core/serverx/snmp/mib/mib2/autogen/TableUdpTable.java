/*
 * Keeps the rows of a UDP listener table, keyed by a local IP address and a local port. It
 * converts between entry objects, row OID suffixes, two-component indexes and JMX object names.
 * Rows come from agent code through addEntry, or from a manager request through createNewEntry,
 * which decodes the row OID, builds a UdpEntry and adds it to the table metadata. With an
 * MBeanServer supplied, rows created by request are registered under a name built from their index
 * and unregistered on removal. Unlike the address-translation table, the address here comes first
 * and the integer second, in every form.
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

public class TableUdpTable extends SnmpTableSupport
    implements Serializable
{

    /**
     * This JMX server is optional. When it is null, rows created by request get no object name and
     * are never registered.
     */
    protected MBeanServer server;

    public TableUdpTable(SnmpMib myMib)
    {
        super(myMib);
    }
    public TableUdpTable(SnmpMib myMib, MBeanServer server)
    {
        this(myMib);
        this.server = server;
    }
    /**
     * Builds a row from the request's row OID. The object name is made first and registration
     * precedes meta.addEntry, so if registration fails the row is not added. An index with fewer
     * than two components raises wrongValue, and any other failure is rethrown as a status
     * exception with its message.
     */
    public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth, SnmpMibTable meta) throws SnmpStatusException
    {
        SnmpIndex index = buildSnmpIndex(rowOid);
        Vector components = index.getComponents();
        try
        {
            SnmpOid localAddressOid = (SnmpOid)components.elementAt(0);
            SnmpOid localPortOid = (SnmpOid)components.elementAt(1);
            ObjectName objname = null;
            if(server!=null)
                objname = buildNameFromIndex(index);
            Object entry = createUdpEntryMBean(req,rowOid,depth,objname,meta,localAddressOid.toString(),localPortOid.toInteger());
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
        // This key must match the name the table metadata was registered under in the MIB.
        return mib.getRegisteredTableMeta("UdpTable");
    }
    
    @Override
    public void removeEntryCb(int pos, SnmpOid row, ObjectName name, Object entry, SnmpMibTable meta) throws SnmpStatusException{
        try
        {
            // Exceptions from the superclass callback or from unregistering are caught and
            // discarded, so removal never fails for the caller.
            super.removeEntryCb(pos,row,name,entry,meta);
            if(server!=null && name!=null)
                server.unregisterMBean(name);
        }
        catch(Exception x){}
    }
    public synchronized void addEntry(UdpEntryMBean entry)
        throws SnmpStatusException
    {
        // The index is taken from the entry's address and port getters, so both must be set before
        // adding.
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }

    public synchronized void addEntry(UdpEntryMBean entry, ObjectName name)
        throws SnmpStatusException
    {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }

    /**
     * Returns a typed copy taken under the table lock, so it is a snapshot that later changes do
     * not alter.
     */
    public synchronized UdpEntryMBean[] getEntries()
    {
        Object array[] = getBasicEntries();
        UdpEntryMBean result[] = new UdpEntryMBean[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    public void removeEntry(UdpEntryMBean entry)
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
            String _keyUdpLocalAddress = oid.toString();
            oid = (SnmpOid)components.elementAt(1);
            String _keyUdpLocalPort = oid.toInteger().toString();
            return new ObjectName("TableUdpTable:name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.UdpEntry,UdpLocalAddress=" + _keyUdpLocalAddress + ",UdpLocalPort=" + _keyUdpLocalPort);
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

    public SnmpIndex buildSnmpIndex(UdpEntryMBean entry)
        throws SnmpStatusException
    {
        SnmpOid oids[] = new SnmpOid[2];
        SnmpValue val = null;
        val = new SnmpIpAddress(entry.getUdpLocalAddress());
        oids[0] = val.toOid();
        val = new SnmpInt(entry.getUdpLocalPort());
        oids[1] = val.toOid();
        SnmpIndex index = new SnmpIndex(oids);
        return index;
    }

    public SnmpOid buildOidFromIndex(SnmpIndex index)
        throws SnmpStatusException
    {
        SnmpOid oid = new SnmpOid();
        // Only a two-component index is accepted. Any other count is reported as noSuchInstance.
        if(index.getNbComponents() != 2)
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        try
        {
            Vector components = index.getComponents();
            SnmpIpAddress.appendToOid((SnmpOid)components.elementAt(0), oid);
            SnmpInt.appendToOid((SnmpOid)components.elementAt(1), oid);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        return oid;
    }

    public SnmpOid buildOidFromIndexVal(String aUdpLocalAddress, Integer aUdpLocalPort)
        throws SnmpStatusException
    {
        SnmpOid oid = new SnmpOid();
        try
        {
            SnmpIpAddress.appendToOid((new SnmpIpAddress(aUdpLocalAddress)).toOid(), oid);
            SnmpInt.appendToOid((new SnmpInt(aUdpLocalPort)).toOid(), oid);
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
        // The address takes the four arcs starting at start, nextOid skips past them, and the port
        // is the single arc after them. The order must stay the same as in buildOidFromIndex so
        // that suffixes decode back to the same row.
        oids[0] = SnmpIpAddress.toOid(values, pos);
        pos = SnmpIpAddress.nextOid(values, pos);
        oids[1] = SnmpInt.toOid(values, pos);
        SnmpIndex result = new SnmpIndex(oids);
        return result;
    }

    public Object createUdpEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName, SnmpMibTable meta, String aUdpLocalAddress, Integer aUdpLocalPort)
        throws SnmpStatusException
    {
        // Fills the new entry's address and port from the decoded index values, and binds the
        // entry to this table's MIB.
        UdpEntry entry = new UdpEntry(theMib);
        entry.UdpLocalAddress = aUdpLocalAddress;
        entry.UdpLocalPort = aUdpLocalPort;
        return entry;
    }


}
