/*
 * Keeps the rows of a table indexed by one integer, FileIndex, in step with the MIB's table
 * metadata and, when an MBeanServer is supplied, with MBeans registered under names built from
 * that index. Rows arrive in two ways: a manager request reaches createNewEntry, which decodes the
 * row OID into an index, makes a FileEntry through createFileEntryMBean, registers it and adds it
 * to the metadata, while local code calls addEntry with an entry whose getFileIndex supplies the
 * index. The build methods convert between entry, SnmpIndex, row OID and ObjectName, and
 * removeEntryCb undoes the MBean registration when a row is dropped.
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

//---------------------------------------------------------------------------------------------
// This class is a SNMP table. It follows the JMX design pattern for SnmpTableSupport.
//---------------------------------------------------------------------------------------------
public class TableFileTable extends SnmpTableSupport implements Serializable {
//---------------------------------------------------------------------------------------------
// MBEAN STUFF FOR THE TABLE
//---------------------------------------------------------------------------------------------
protected MBeanServer server ;

public TableFileTable(SnmpMib myMib) {
    super(myMib);
}

public TableFileTable(SnmpMib myMib,MBeanServer server) {
    this(myMib);
    this.server = server ;
}

public void createNewEntry(SnmpMibSubRequest req,
			   SnmpOid             rowOid,
                           int                 depth,
                           SnmpMibTable        meta)
    throws SnmpStatusException {
    // This call sits outside the try, so whatever it throws reaches the caller without being
    // remapped.
    SnmpIndex index=buildSnmpIndex(rowOid);
    Vector v = index.getComponents();
    try {
        // The single index component; for row OID 4 it is the OID 4, and toInteger gives 4. An
        // empty index makes elementAt throw ArrayIndexOutOfBoundsException, which is reported as
        // wrongValue.
        SnmpOid oid0 = (SnmpOid)v.elementAt(0);
	ObjectName objname = null ;
	if (server != null) objname = buildNameFromIndex(index);
	Object entry = createFileEntryMBean(req, rowOid, depth, objname, meta, 
					oid0.toInteger());
	// Registration comes before meta.addEntry, so if the server rejects the MBean the row is never
	// added to the table.
	if (server != null) server.registerMBean(entry,objname);
	meta.addEntry(rowOid,objname,entry);
    } catch (SnmpStatusException e) {
        throw e ;
    } catch (ArrayIndexOutOfBoundsException e) {
        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
    } catch (Exception e) {
        // Any other failure, such as a registration error, becomes a generic SnmpStatusException
        // that carries only the original message.
        throw new SnmpStatusException(e.getMessage());
    }
}
protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {

    // The name must match the one under which the MIB registered this table's metadata.
    return mib.getRegisteredTableMeta("FileTable");
}

@Override
public void removeEntryCb(int pos,
                           SnmpOid   row,
                           ObjectName objname,
			   Object     entry,
                           SnmpMibTable meta) 
    throws SnmpStatusException {
    try {
	// Superclass removal runs first; if it throws, unregistering is skipped, and an exception from
	// either step is swallowed, so callers never see a failure here.
	super.removeEntryCb(pos,row,objname,entry,meta);
	if (server != null) {
	    if (objname != null) server.unregisterMBean(objname);
	}
    } catch (Exception x) { }
}

//---------------------------------------------------------------------------------------------
// METHODS TO MANAGE THE TABLE
//---------------------------------------------------------------------------------------------
public synchronized void addEntry(FileEntryMBean entry) throws SnmpStatusException {
    // The index comes from the entry's own FileIndex, so 12 gives the one-arc index 12; the entry
    // is stored without an ObjectName.
    SnmpIndex index=buildSnmpIndex(entry);
    super.addEntry(index, entry);
}

public synchronized void addEntry(FileEntryMBean entry,ObjectName objname) throws SnmpStatusException {
    SnmpIndex index=buildSnmpIndex(entry);
    super.addEntry(index, objname, entry);
}

public synchronized FileEntryMBean[] getEntries() {
    Object[] array = getBasicEntries();
    FileEntryMBean[] result = new FileEntryMBean[array.length];

    // Each stored entry must be a FileEntryMBean or the copy throws ArrayStoreException; the array
    // is new, so changing it does not change the table.
    System.arraycopy(array,0,result,0,array.length);
    return result;
}

public void removeEntry(FileEntryMBean entry) throws SnmpStatusException {
   // The row is located by rebuilding the index from FileIndex, so the entry must still report the
   // value it was added with.
   SnmpIndex index=buildSnmpIndex(entry);
    super.removeEntry(index, entry);
}

public ObjectName buildNameFromIndex(SnmpIndex index) throws SnmpStatusException {
    Vector v = index.getComponents();
    try {
        SnmpOid oid0 = (SnmpOid)v.elementAt(0);
        String _keyFileIndex = oid0.toInteger().toString();
        // Index 3 yields the name
        // TableFileTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.FileEntry,FileIndex=3;
        // a malformed name surfaces as an SnmpStatusException carrying its message.
        return new ObjectName("TableFileTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.FileEntry,FileIndex="+_keyFileIndex);
    } catch (ArrayIndexOutOfBoundsException e) {
        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
    } catch (Exception e) {
        throw new SnmpStatusException(e.getMessage());
    }
}

public SnmpIndex buildSnmpIndex(FileEntryMBean entry)throws SnmpStatusException{

    SnmpIndex result=null;
    SnmpOid[] oids = new SnmpOid[1];
    SnmpValue val = null ;
    // The integer becomes a one-arc OID, so FileIndex 7 maps to index 7.
    val = new SnmpInt(entry.getFileIndex());
    oids[0]= val.toOid();
    result = new SnmpIndex(oids);
    return result;
}

public SnmpOid buildOidFromIndex(SnmpIndex index) throws SnmpStatusException {
    SnmpOid result= new SnmpOid();
    // The table has exactly one index part; any other count is answered with noSuchInstance.
    if (index.getNbComponents()!=1)
    {
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    }
    try
    {
        Vector v = index.getComponents();
        // Appends the component's arc to the empty result to form the row suffix, so component 7
        // gives 7.
        SnmpInt.appendToOid((SnmpOid)v.elementAt(0),result);
    }
    catch (ArrayIndexOutOfBoundsException e_abnd)
    { 
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    }
    return result;
}

public SnmpOid  buildOidFromIndexVal(Integer aFileIndex)throws SnmpStatusException {
    SnmpOid result= new SnmpOid();
    try {   
        // Uses the same one-arc encoding as buildSnmpIndex(FileEntryMBean), so 5 gives the suffix
        // 5.
        SnmpInt.appendToOid(new SnmpInt(aFileIndex).toOid(),result);
    } catch (ArrayIndexOutOfBoundsException e_abnd) {
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    } 
    return result;
}

public SnmpIndex buildSnmpIndex(long[] index , int start)throws SnmpStatusException{
    SnmpIndex result=null;
    SnmpOid[] oids = new SnmpOid[1];
    int pos = start ;
    // Reads the one arc at position start, so arcs {2,9} with start 1 give index 9.
    oids[0] = SnmpInt.toOid(index,pos);
    result = new SnmpIndex(oids);
    return result;
}

public Object createFileEntryMBean(SnmpMibSubRequest req,
                       SnmpOid             rowOid,
                       int                 depth,
                       ObjectName          entryObjName,
                       SnmpMibTable        meta,
                           Integer aFileIndex)
    throws SnmpStatusException {
    // Only FileIndex is set; the other fields keep whatever the FileEntry constructor gives them.
    FileEntry entry = new FileEntry(theMib);
    entry.FileIndex = aFileIndex;
    return entry;
}
}
// End of TableFileTable class definition
