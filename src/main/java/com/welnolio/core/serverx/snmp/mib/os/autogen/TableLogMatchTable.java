/*
 * Keeps the rows of a table indexed by one integer, LogMatchIndex, consistent with the MIB's table
 * metadata and, when an MBeanServer is given, with MBeans whose names carry that index. A manager
 * request goes through createNewEntry, which decodes the row OID, builds a LogMatchEntry through
 * createLogMatchEntryMBean, registers it and adds it to the metadata, while local code uses
 * addEntry with the value from getLogMatchIndex. The build methods map between entry, SnmpIndex,
 * row OID and ObjectName, and removeEntryCb unregisters the MBean after the superclass has removed
 * the row.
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
public class TableLogMatchTable extends SnmpTableSupport implements Serializable {
//---------------------------------------------------------------------------------------------
// MBEAN STUFF FOR THE TABLE
//---------------------------------------------------------------------------------------------
protected MBeanServer server ;

public TableLogMatchTable(SnmpMib myMib) {
    super(myMib);
}

public TableLogMatchTable(SnmpMib myMib,MBeanServer server) {
    this(myMib);
    this.server = server ;
}

public void createNewEntry(SnmpMibSubRequest req,
			   SnmpOid             rowOid,
                           int                 depth,
                           SnmpMibTable        meta)
    throws SnmpStatusException {
    // Called before the try, so its exceptions propagate unchanged rather than being remapped
    // below.
    SnmpIndex index=buildSnmpIndex(rowOid);
    Vector v = index.getComponents();
    try {
        // The one index component; for row OID 9 it holds 9, which toInteger turns into
        // LogMatchIndex 9. When there is no component, the resulting
        // ArrayIndexOutOfBoundsException is reported as wrongValue.
        SnmpOid oid0 = (SnmpOid)v.elementAt(0);
	ObjectName objname = null ;
	if (server != null) objname = buildNameFromIndex(index);
	Object entry = createLogMatchEntryMBean(req, rowOid, depth, objname, meta, 
					oid0.toInteger());
	// Registering first means a failed registration stops the method before meta.addEntry, so no
	// half-created row appears.
	if (server != null) server.registerMBean(entry,objname);
	meta.addEntry(rowOid,objname,entry);
    } catch (SnmpStatusException e) {
        throw e ;
    } catch (ArrayIndexOutOfBoundsException e) {
        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
    } catch (Exception e) {
        // Any remaining exception, such as one from registration, becomes an SnmpStatusException
        // carrying only its message.
        throw new SnmpStatusException(e.getMessage());
    }
}
protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {

    // The name must agree with the one used when the MIB registered this table's metadata.
    return mib.getRegisteredTableMeta("LogMatchTable");
}

@Override
public void removeEntryCb(int pos,
                           SnmpOid   row,
                           ObjectName objname,
			   Object     entry,
                           SnmpMibTable meta) 
    throws SnmpStatusException {
    try {
	// Superclass removal goes first; if it throws, the MBean stays registered, and all exceptions
	// are dropped silently so callers see no error.
	super.removeEntryCb(pos,row,objname,entry,meta);
	if (server != null) {
	    if (objname != null) server.unregisterMBean(objname);
	}
    } catch (Exception x) { }
}

//---------------------------------------------------------------------------------------------
// METHODS TO MANAGE THE TABLE
//---------------------------------------------------------------------------------------------
public synchronized void addEntry(LogMatchEntryMBean entry) throws SnmpStatusException {
    // The index is the entry's LogMatchIndex as one arc, so 6 gives index 6; the row is stored
    // without an ObjectName.
    SnmpIndex index=buildSnmpIndex(entry);
    super.addEntry(index, entry);
}

public synchronized void addEntry(LogMatchEntryMBean entry,ObjectName objname) throws SnmpStatusException {
    SnmpIndex index=buildSnmpIndex(entry);
    super.addEntry(index, objname, entry);
}

public synchronized LogMatchEntryMBean[] getEntries() {
    Object[] array = getBasicEntries();
    LogMatchEntryMBean[] result = new LogMatchEntryMBean[array.length];

    // Each element must be a LogMatchEntryMBean, or the copy throws ArrayStoreException; the
    // returned array is newly made on each call.
    System.arraycopy(array,0,result,0,array.length);
    return result;
}

public void removeEntry(LogMatchEntryMBean entry) throws SnmpStatusException {
   // The row is found through an index rebuilt from LogMatchIndex, so that value must match the
   // one used when the entry was added.
   SnmpIndex index=buildSnmpIndex(entry);
    super.removeEntry(index, entry);
}

public ObjectName buildNameFromIndex(SnmpIndex index) throws SnmpStatusException {
    Vector v = index.getComponents();
    try {
        SnmpOid oid0 = (SnmpOid)v.elementAt(0);
        String _keyLogMatchIndex = oid0.toInteger().toString();
        // LogMatchIndex 8 gives
        // TableLogMatchTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.LogMatchEntry,LogMatchIndex=8;
        // a malformed name turns into an SnmpStatusException with its message.
        return new ObjectName("TableLogMatchTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.LogMatchEntry,LogMatchIndex="+_keyLogMatchIndex);
    } catch (ArrayIndexOutOfBoundsException e) {
        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
    } catch (Exception e) {
        throw new SnmpStatusException(e.getMessage());
    }
}

public SnmpIndex buildSnmpIndex(LogMatchEntryMBean entry)throws SnmpStatusException{

    SnmpIndex result=null;
    SnmpOid[] oids = new SnmpOid[1];
    SnmpValue val = null ;
    // The integer is wrapped as a one-arc OID, so LogMatchIndex 4 becomes index 4.
    val = new SnmpInt(entry.getLogMatchIndex());
    oids[0]= val.toOid();
    result = new SnmpIndex(oids);
    return result;
}

public SnmpOid buildOidFromIndex(SnmpIndex index) throws SnmpStatusException {
    SnmpOid result= new SnmpOid();
    // Exactly one index part is accepted; any other count yields noSuchInstance.
    if (index.getNbComponents()!=1)
    {
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    }
    try
    {
        Vector v = index.getComponents();
        // Appends the lone arc to the empty result, so component 4 gives the row suffix 4.
        SnmpInt.appendToOid((SnmpOid)v.elementAt(0),result);
    }
    catch (ArrayIndexOutOfBoundsException e_abnd)
    { 
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    }
    return result;
}

public SnmpOid  buildOidFromIndexVal(Integer aLogMatchIndex)throws SnmpStatusException {
    SnmpOid result= new SnmpOid();
    try {   
        // Follows the same one-arc encoding as buildSnmpIndex(LogMatchEntryMBean), so 21 becomes
        // suffix 21.
        SnmpInt.appendToOid(new SnmpInt(aLogMatchIndex).toOid(),result);
    } catch (ArrayIndexOutOfBoundsException e_abnd) {
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    } 
    return result;
}

public SnmpIndex buildSnmpIndex(long[] index , int start)throws SnmpStatusException{
    SnmpIndex result=null;
    SnmpOid[] oids = new SnmpOid[1];
    int pos = start ;
    // Reads the one arc found at start, so arcs {7,3} with start 0 give index 7.
    oids[0] = SnmpInt.toOid(index,pos);
    result = new SnmpIndex(oids);
    return result;
}

public Object createLogMatchEntryMBean(SnmpMibSubRequest req,
                       SnmpOid             rowOid,
                       int                 depth,
                       ObjectName          entryObjName,
                       SnmpMibTable        meta,
                           Integer aLogMatchIndex)
    throws SnmpStatusException {
    // Only LogMatchIndex is filled in; the other fields stay as the LogMatchEntry constructor sets
    // them.
    LogMatchEntry entry = new LogMatchEntry(theMib);
    entry.LogMatchIndex = aLogMatchIndex;
    return entry;
}
}
// End of TableLogMatchTable class definition
