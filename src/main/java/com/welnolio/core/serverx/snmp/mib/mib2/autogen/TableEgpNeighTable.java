/*
 * Keeps the rows of a neighbor table indexed by a single IP address. It converts between entry
 * objects, row OID suffixes, one-component indexes and JMX object names. Rows come from agent code
 * through addEntry, or from a manager request through createNewEntry, which decodes the row OID,
 * builds an EgpNeighEntry and adds it to the table metadata. When an MBeanServer is supplied, rows
 * created by request are registered under a name made from the address and unregistered when
 * removed.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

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

public class TableEgpNeighTable extends SnmpTableSupport
    implements Serializable
{

    /**
     * This JMX server is optional. When it is null, rows created by request get no object name and
     * no MBean registration takes place.
     */
    protected MBeanServer server;

    public TableEgpNeighTable(SnmpMib myMib)
    {
        super(myMib);
    }
    public TableEgpNeighTable(SnmpMib myMib, MBeanServer server)
    {
        this(myMib);
        this.server = server;
    }
    
    /**
     * Builds a row from the request's row OID. The name is computed first and registration
     * precedes meta.addEntry, so a failed registration keeps the row out of the table. An empty
     * index raises wrongValue, and any other failure becomes a status exception carrying its
     * message.
     */
    public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth, SnmpMibTable meta) throws SnmpStatusException
    {
        SnmpIndex index = buildSnmpIndex(rowOid);
        Vector components = index.getComponents();
        try
        {
            SnmpOid neighAddrOid = (SnmpOid)components.elementAt(0);
            ObjectName objname = null;
            if(server!=null)
                objname = buildNameFromIndex(index);
            Object entry = createEgpNeighEntryMBean(req,rowOid,depth,objname,meta,neighAddrOid.toString());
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
        return mib.getRegisteredTableMeta("EgpNeighTable");
    }
    
    @Override
    public void removeEntryCb(int pos, SnmpOid row, ObjectName name, Object entry, SnmpMibTable meta) throws SnmpStatusException{
        try
        {
            // Any failure here, from the superclass or from unregistering, is swallowed, so
            // callers never see a removal error.
            super.removeEntryCb(pos,row,name,entry,meta);
            if(server!=null && name!=null)
                server.unregisterMBean(name);
        }
        catch(Exception x){}
    }
    public synchronized void addEntry(EgpNeighEntryMBean entry)
        throws SnmpStatusException
    {
        // The index comes from the entry's getEgpNeighAddr, so that address must be set before the
        // entry is added.
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }

    public synchronized void addEntry(EgpNeighEntryMBean entry, ObjectName name)
        throws SnmpStatusException
    {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }

    /**
     * Returns a typed copy made under the table lock. Later changes to the table are not reflected
     * in it.
     */
    public synchronized EgpNeighEntryMBean[] getEntries()
    {
        Object array[] = getBasicEntries();
        EgpNeighEntryMBean result[] = new EgpNeighEntryMBean[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    public void removeEntry(EgpNeighEntryMBean entry)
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
            String _keyEgpNeighAddr = oid.toString();
            return new ObjectName("TableEgpNeighTable:name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.EgpNeighEntry,EgpNeighAddr=" + _keyEgpNeighAddr);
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

    public SnmpIndex buildSnmpIndex(EgpNeighEntryMBean entry)
        throws SnmpStatusException
    {
        SnmpOid oids[] = new SnmpOid[1];
        SnmpValue val = null;
        val = new SnmpIpAddress(entry.getEgpNeighAddr());
        oids[0] = val.toOid();
        SnmpIndex index = new SnmpIndex(oids);
        return index;
    }

    public SnmpOid buildOidFromIndex(SnmpIndex index)
        throws SnmpStatusException
    {
        SnmpOid oid = new SnmpOid();
        // Exactly one component is required. An index of any other size is reported as
        // noSuchInstance.
        if(index.getNbComponents() != 1)
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        try
        {
            Vector components = index.getComponents();
            SnmpIpAddress.appendToOid((SnmpOid)components.elementAt(0), oid);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        return oid;
    }

    public SnmpOid buildOidFromIndexVal(String aEgpNeighAddr)
        throws SnmpStatusException
    {
        SnmpOid oid = new SnmpOid();
        try
        {
            SnmpIpAddress.appendToOid((new SnmpIpAddress(aEgpNeighAddr)).toOid(), oid);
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
        SnmpOid oids[] = new SnmpOid[1];
        int pos = start;
        // The address reads the four arcs that begin at start. No further component follows, so
        // the position is not advanced.
        oids[0] = SnmpIpAddress.toOid(values, pos);
        SnmpIndex result = new SnmpIndex(oids);
        return result;
    }

    public Object createEgpNeighEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName, SnmpMibTable meta, String aEgpNeighAddr)
        throws SnmpStatusException
    {
        // Sets only the index field from the decoded address, and binds the entry to this table's
        // MIB.
        EgpNeighEntry entry = new EgpNeighEntry(theMib);
        entry.EgpNeighAddr = aEgpNeighAddr;
        return entry;
    }


}
