/*
 * Keeps the rows of a table whose single index, MrIndex, is an OID held as a dotted string, in
 * step with the MIB's table metadata and, when an MBeanServer is supplied, with MBeans named from
 * that string. A manager request reaches createNewEntry, which decodes the row OID, builds an
 * MrEntry through createMrEntryMBean, registers it and adds it to the metadata, while local code
 * adds rows with addEntry using getMrIndex. Unlike the integer-indexed tables, the build methods
 * encode the index in the row OID as its arc count followed by its arcs.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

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

//---------------------------------------------------------------------------------------------
// This class is a SNMP table. It follows the JMX design pattern for SnmpTableSupport.
//---------------------------------------------------------------------------------------------
public class TableMrTable extends SnmpTableSupport implements Serializable {
//---------------------------------------------------------------------------------------------
// MBEAN STUFF FOR THE TABLE
//---------------------------------------------------------------------------------------------
protected MBeanServer server ;

public TableMrTable(SnmpMib myMib) {
    super(myMib);
}

public TableMrTable(SnmpMib myMib,MBeanServer server) {
    this(myMib);
    this.server = server ;
}

public void createNewEntry(SnmpMibSubRequest req,
			   SnmpOid             rowOid,
                           int                 depth,
                           SnmpMibTable        meta)
    throws SnmpStatusException {
    // Runs outside the try, so its exceptions reach the caller as thrown.
    SnmpIndex index=buildSnmpIndex(rowOid);
    Vector v = index.getComponents();
    try {
        SnmpOid oid0 = (SnmpOid)v.elementAt(0);
	ObjectName objname = null ;
	if (server != null) objname = buildNameFromIndex(index);
	// The index is handed on as the dotted string of the component OID, so a row for index 1.3.6
	// creates an entry with MrIndex "1.3.6".
	Object entry = createMrEntryMBean(req, rowOid, depth, objname, meta, 
					oid0.toString());
	// Registration comes before meta.addEntry, so a rejected MBean leaves no row in the table.
	if (server != null) server.registerMBean(entry,objname);
	meta.addEntry(rowOid,objname,entry);
    } catch (SnmpStatusException e) {
        throw e ;
    } catch (ArrayIndexOutOfBoundsException e) {
        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
    } catch (Exception e) {
        // Other exceptions, such as registration errors, are rethrown as an SnmpStatusException
        // carrying only the message.
        throw new SnmpStatusException(e.getMessage());
    }
}
protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {

    // The name must match the one under which the MIB registered this table's metadata.
    return mib.getRegisteredTableMeta("MrTable");
}

@Override
public void removeEntryCb(int pos,
                           SnmpOid   row,
                           ObjectName objname,
			   Object     entry,
                           SnmpMibTable meta) 
    throws SnmpStatusException {
    try {
	// Superclass removal runs first; if it throws, unregistering is skipped, and any exception
	// from either step is swallowed.
	super.removeEntryCb(pos,row,objname,entry,meta);
	if (server != null) {
	    if (objname != null) server.unregisterMBean(objname);
	}
    } catch (Exception x) { }
}

//---------------------------------------------------------------------------------------------
// METHODS TO MANAGE THE TABLE
//---------------------------------------------------------------------------------------------
public synchronized void addEntry(MrEntryMBean entry) throws SnmpStatusException {
    // The index is parsed from the entry's MrIndex string, and the row is stored without an
    // ObjectName.
    SnmpIndex index=buildSnmpIndex(entry);
    super.addEntry(index, entry);
}

public synchronized void addEntry(MrEntryMBean entry,ObjectName objname) throws SnmpStatusException {
    SnmpIndex index=buildSnmpIndex(entry);
    super.addEntry(index, objname, entry);
}

public synchronized MrEntryMBean[] getEntries() {
    Object[] array = getBasicEntries();
    MrEntryMBean[] result = new MrEntryMBean[array.length];

    // Each stored entry must be an MrEntryMBean, or the copy throws ArrayStoreException; the
    // result is a new array.
    System.arraycopy(array,0,result,0,array.length);
    return result;
}

public void removeEntry(MrEntryMBean entry) throws SnmpStatusException {
   // The row is located through an index rebuilt from MrIndex, so the string must be unchanged
   // since the entry was added.
   SnmpIndex index=buildSnmpIndex(entry);
    super.removeEntry(index, entry);
}

public ObjectName buildNameFromIndex(SnmpIndex index) throws SnmpStatusException {
    Vector v = index.getComponents();
    try {
        SnmpOid oid0 = (SnmpOid)v.elementAt(0);
        // The key holds the dotted OID, so index 1.3.6 yields the name suffix MrIndex=1.3.6.
        String _keyMrIndex = oid0.toString().toString();
        return new ObjectName("TableMrTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.MrEntry,MrIndex="+_keyMrIndex);
    } catch (ArrayIndexOutOfBoundsException e) {
        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
    } catch (Exception e) {
        throw new SnmpStatusException(e.getMessage());
    }
}

public SnmpIndex buildSnmpIndex(MrEntryMBean entry)throws SnmpStatusException{

    SnmpIndex result=null;
    SnmpOid[] oids = new SnmpOid[1];
    SnmpValue val = null ;
    // Parses the dotted string into an OID; a string that cannot be parsed fails here before any
    // index is built.
    val = new SnmpOid(entry.getMrIndex());
    oids[0]= val.toOid();
    result = new SnmpIndex(oids);
    return result;
}

public SnmpOid buildOidFromIndex(SnmpIndex index) throws SnmpStatusException {
    SnmpOid result= new SnmpOid();
    if (index.getNbComponents()!=1)
    {
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    }
    try
    {
        Vector v = index.getComponents();
        // Writes the arc count and then the arcs, so index 1.3.6 becomes the row suffix 3.1.3.6.
        SnmpOid.appendToOid((SnmpOid)v.elementAt(0),result);
    }
    catch (ArrayIndexOutOfBoundsException e_abnd)
    { 
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    }
    return result;
}

public SnmpOid  buildOidFromIndexVal(String aMrIndex)throws SnmpStatusException {
    SnmpOid result= new SnmpOid();
    try {   
        // Uses the same length-prefixed form as buildOidFromIndex, so "2.5" gives the suffix
        // 2.2.5.
        SnmpOid.appendToOid(new SnmpOid(aMrIndex).toOid(),result);
    } catch (ArrayIndexOutOfBoundsException e_abnd) {
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    } 
    return result;
}

public SnmpIndex buildSnmpIndex(long[] index , int start)throws SnmpStatusException{
    SnmpIndex result=null;
    SnmpOid[] oids = new SnmpOid[1];
    int pos = start ;
    // Reads the length arc at start and then that many arcs, so {3,1,3,6} from start 0 give the
    // OID 1.3.6.
    oids[0] = SnmpOid.toOid(index,pos);
    result = new SnmpIndex(oids);
    return result;
}

public Object createMrEntryMBean(SnmpMibSubRequest req,
                       SnmpOid             rowOid,
                       int                 depth,
                       ObjectName          entryObjName,
                       SnmpMibTable        meta,
                           String aMrIndex)
    throws SnmpStatusException {
    // Only MrIndex is set; the other fields keep whatever the MrEntry constructor gives them.
    MrEntry entry = new MrEntry(theMib);
    entry.MrIndex = aMrIndex;
    return entry;
}
}
// End of TableMrTable class definition
