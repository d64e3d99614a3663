/*
 * Keeps the rows of a table indexed by one integer, LaIndex, aligned with the MIB's table metadata
 * and, when an MBeanServer is present, with MBeans named from that index. A manager request enters
 * through createNewEntry, which turns the row OID into an index, builds a LaEntry through
 * createLaEntryMBean, registers it and adds it to the metadata, while local code adds rows with
 * addEntry using the value from getLaIndex. The build methods translate between entry, SnmpIndex,
 * row OID and ObjectName, and removeEntryCb unregisters the MBean once the superclass has dropped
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
public class TableLaTable extends SnmpTableSupport implements Serializable {
//---------------------------------------------------------------------------------------------
// MBEAN STUFF FOR THE TABLE
//---------------------------------------------------------------------------------------------
protected MBeanServer server ;

public TableLaTable(SnmpMib myMib) {
    super(myMib);
}

public TableLaTable(SnmpMib myMib,MBeanServer server) {
    this(myMib);
    this.server = server ;
}

public void createNewEntry(SnmpMibSubRequest req,
			   SnmpOid             rowOid,
                           int                 depth,
                           SnmpMibTable        meta)
    throws SnmpStatusException {
    // This call is made before the try, so its exceptions are passed on exactly as thrown.
    SnmpIndex index=buildSnmpIndex(rowOid);
    Vector v = index.getComponents();
    try {
        // The sole index component; row OID 2 gives component 2 and LaIndex 2. A missing component
        // raises ArrayIndexOutOfBoundsException, which is mapped to wrongValue.
        SnmpOid oid0 = (SnmpOid)v.elementAt(0);
	ObjectName objname = null ;
	if (server != null) objname = buildNameFromIndex(index);
	Object entry = createLaEntryMBean(req, rowOid, depth, objname, meta, 
					oid0.toInteger());
	// The MBean is registered before the row enters the metadata, so a rejected registration
	// leaves the table unchanged.
	if (server != null) server.registerMBean(entry,objname);
	meta.addEntry(rowOid,objname,entry);
    } catch (SnmpStatusException e) {
        throw e ;
    } catch (ArrayIndexOutOfBoundsException e) {
        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
    } catch (Exception e) {
        // Other exceptions, for example from the MBeanServer, are rethrown as an
        // SnmpStatusException that keeps only the message text.
        throw new SnmpStatusException(e.getMessage());
    }
}
protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {

    // The lookup key must equal the name under which the MIB holds this table's metadata.
    return mib.getRegisteredTableMeta("LaTable");
}

@Override
public void removeEntryCb(int pos,
                           SnmpOid   row,
                           ObjectName objname,
			   Object     entry,
                           SnmpMibTable meta) 
    throws SnmpStatusException {
    try {
	// The superclass step runs first, and unregistering follows only if it succeeds; every
	// exception is discarded, so this method never reports an error.
	super.removeEntryCb(pos,row,objname,entry,meta);
	if (server != null) {
	    if (objname != null) server.unregisterMBean(objname);
	}
    } catch (Exception x) { }
}

//---------------------------------------------------------------------------------------------
// METHODS TO MANAGE THE TABLE
//---------------------------------------------------------------------------------------------
public synchronized void addEntry(LaEntryMBean entry) throws SnmpStatusException {
    // The key is the entry's LaIndex as a one-arc index, so 1 gives index 1; no ObjectName is
    // attached.
    SnmpIndex index=buildSnmpIndex(entry);
    super.addEntry(index, entry);
}

public synchronized void addEntry(LaEntryMBean entry,ObjectName objname) throws SnmpStatusException {
    SnmpIndex index=buildSnmpIndex(entry);
    super.addEntry(index, objname, entry);
}

public synchronized LaEntryMBean[] getEntries() {
    Object[] array = getBasicEntries();
    LaEntryMBean[] result = new LaEntryMBean[array.length];

    // Every stored entry has to be a LaEntryMBean, otherwise the copy throws ArrayStoreException;
    // callers get a fresh array each time.
    System.arraycopy(array,0,result,0,array.length);
    return result;
}

public void removeEntry(LaEntryMBean entry) throws SnmpStatusException {
   // The index is rebuilt from LaIndex to find the row, so that value must not have changed since
   // the entry was added.
   SnmpIndex index=buildSnmpIndex(entry);
    super.removeEntry(index, entry);
}

public ObjectName buildNameFromIndex(SnmpIndex index) throws SnmpStatusException {
    Vector v = index.getComponents();
    try {
        SnmpOid oid0 = (SnmpOid)v.elementAt(0);
        String _keyLaIndex = oid0.toInteger().toString();
        // LaIndex 15 produces
        // TableLaTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.LaEntry,LaIndex=15; a
        // bad name is rethrown as an SnmpStatusException with its message.
        return new ObjectName("TableLaTable:name=com.welnolio.core.serverx.snmp.mib.os.autogen.LaEntry,LaIndex="+_keyLaIndex);
    } catch (ArrayIndexOutOfBoundsException e) {
        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
    } catch (Exception e) {
        throw new SnmpStatusException(e.getMessage());
    }
}

public SnmpIndex buildSnmpIndex(LaEntryMBean entry)throws SnmpStatusException{

    SnmpIndex result=null;
    SnmpOid[] oids = new SnmpOid[1];
    SnmpValue val = null ;
    // The integer is turned into a single-arc OID, so LaIndex 3 gives index 3.
    val = new SnmpInt(entry.getLaIndex());
    oids[0]= val.toOid();
    result = new SnmpIndex(oids);
    return result;
}

public SnmpOid buildOidFromIndex(SnmpIndex index) throws SnmpStatusException {
    SnmpOid result= new SnmpOid();
    // Only a one-part index is valid for this table; other counts give noSuchInstance.
    if (index.getNbComponents()!=1)
    {
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    }
    try
    {
        Vector v = index.getComponents();
        // Copies the component's arc onto the empty result, so index 3 gives the row suffix 3.
        SnmpInt.appendToOid((SnmpOid)v.elementAt(0),result);
    }
    catch (ArrayIndexOutOfBoundsException e_abnd)
    { 
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    }
    return result;
}

public SnmpOid  buildOidFromIndexVal(Integer aLaIndex)throws SnmpStatusException {
    SnmpOid result= new SnmpOid();
    try {   
        // Encodes the value exactly like buildSnmpIndex(LaEntryMBean), so 10 becomes the suffix
        // 10.
        SnmpInt.appendToOid(new SnmpInt(aLaIndex).toOid(),result);
    } catch (ArrayIndexOutOfBoundsException e_abnd) {
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
    } 
    return result;
}

public SnmpIndex buildSnmpIndex(long[] index , int start)throws SnmpStatusException{
    SnmpIndex result=null;
    SnmpOid[] oids = new SnmpOid[1];
    int pos = start ;
    // Takes the single arc at start, so arcs {4,1,2} with start 2 give index 2.
    oids[0] = SnmpInt.toOid(index,pos);
    result = new SnmpIndex(oids);
    return result;
}

public Object createLaEntryMBean(SnmpMibSubRequest req,
                       SnmpOid             rowOid,
                       int                 depth,
                       ObjectName          entryObjName,
                       SnmpMibTable        meta,
                           Integer aLaIndex)
    throws SnmpStatusException {
    // Only LaIndex is assigned; the remaining fields stay as the LaEntry constructor leaves them.
    LaEntry entry = new LaEntry(theMib);
    entry.LaIndex = aLaIndex;
    return entry;
}
}
// End of TableLaTable class definition
