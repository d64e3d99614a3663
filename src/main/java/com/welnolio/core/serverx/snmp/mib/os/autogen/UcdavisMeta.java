/*
 * Describes an SNMP MIB group whose six registered arcs (2, 8, 9, 10, 15 and 102) are all tables,
 * so the group serves no scalar values of its own. The constructor registers the arcs, and
 * registerTableNodes must then be called to build the six table meta nodes, register their entry
 * nodes and publish them on the MIB; only after that can getTable resolve an arc. Requests
 * arriving through the SnmpMibSubRequest overloads are handed to the shared object server, which
 * works with the per-variable methods here. Every table meta node is built with that same object
 * server.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpValue;
import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibGroup;
import com.sun.management.snmp.agent.SnmpMibSubRequest;
import com.sun.management.snmp.agent.SnmpMibTable;
import com.sun.management.snmp.agent.SnmpStandardMetaServer;
import com.sun.management.snmp.agent.SnmpStandardObjectServer;

import java.io.Serializable;

import javax.management.MBeanServer;

public class UcdavisMeta extends SnmpMibGroup
      implements Serializable, SnmpStandardMetaServer {

 /**
  * Constructor for class ucdavis
  *
  * @param myMib The [meta] node where this group is registered
  */
  public UcdavisMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
    // The object server is stored first so that every later request and every table factory uses
    // this same instance.
    objectserver = objserv;

    // Register the arcs of this group
    //
    try {
      // These arc ids match the cases in get, isTable and getTable; adding an arc means updating
      // each of those switches too.
      registerObject(9);
      registerObject(8);
      registerObject(15);
      registerObject(102);
      registerObject(2);
      registerObject(10);
    }
    catch (IllegalAccessException e) {
      // Only the message is carried over; the caught exception and its stack trace are not chained
      // into the RuntimeException.
      throw new RuntimeException(e.getMessage());
    }
  }

  // Get the value of a scalar variable; this group holds only tables
  public SnmpValue get(long var, Object data) throws SnmpStatusException {
    try {
      // Nothing is ever returned: a known arc throws noSuchInstance because it names a table, not
      // a scalar, while any other id throws noSuchObject. For example var 9 gives noSuchInstance
      // and var 3 gives noSuchObject.
      switch ((int)var) {
      case 2:
      case 8:
      case 9:
      case 10:
      case 15:
      case 102:
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        
      default:
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
      }
    }
    catch (SnmpStatusException e) {
     throw e;
    }
  }

  // Set the value of a scalar variable
  public SnmpValue set(SnmpValue x, long var, Object data) throws SnmpStatusException {
    // Every write is refused with snmpRspNotWritable, whatever arc or value is given.
    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
  }

  // Check the value of a scalar variable
  public void check(SnmpValue x, long var, Object data) throws SnmpStatusException {
    // Validation rejects every value with the same status that set uses.
    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

  }

  protected void setInstance(UcdavisMBean node) {
   this.node = node;
  }

  /**
   * Delegates to the object server, passing this group as the meta server so the object server can
   * work with the per-variable methods of this class.
   */
  public void get(SnmpMibSubRequest req, int depth)
     throws SnmpStatusException {
     objectserver.get(this,req,depth);
  }

  public void set(SnmpMibSubRequest req, int depth)
     throws SnmpStatusException {
     objectserver.set(this,req,depth);
  }

  public void check(SnmpMibSubRequest req, int depth)
     throws SnmpStatusException {
     objectserver.check(this,req,depth);
  }

  // Test if the variable with the specified
  // oid is a read-only variable.
  public boolean isVariable(long var) {
    // Listed and unlisted arcs alike end in false, so no arc is reported as a scalar variable.
    switch ((int)var) {
    case 2:
    case 8:
    case 9:
    case 10:
    case 15:
    case 102:
      return false;
    }
    return false;
  }

  // Test if the variable is readable
  public boolean isReadable(long var) {
    // As with isVariable, every arc gives false, since the group has no readable scalars.
    switch ((int)var) {
    case 2:
    case 8:
    case 9:
    case 10:
    case 15:
    case 102:
      return false;
    }
    return false;
  }
  
  // Test if the value of the variable
  // is equal to the default REGISTRY one.
  public boolean skipVariable(long var,
    Object data,
    int pduVersion) {
    // No variable is ever skipped, whatever data or pduVersion is passed.
    return false;
  }

  // Return the name of the variable with
  // the specified oid; this group holds only tables
  public String getAttributeName(long id)
      throws SnmpStatusException {
    try {
      // Never yields a name: the six table arcs raise noSuchInstance and any other id raises
      // noSuchObject.
      switch ((int)id) {
      case 2:
      case 8:
      case 9:
      case 10:
      case 15:
      case 102:
        throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
      
      default:
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
      }
    } catch (SnmpStatusException x) { 
       throw x;
    }
  }


  /////////////////////////////////////////////////
  //               Node Vectors                  //
  /////////////////////////////////////////////////

  public boolean isTable(long var) {
    // True for exactly the six arcs registered in the constructor; any other id gives false.
    switch ((int)var) {
    case 2:
    case 8:
    case 9:
    case 10:
    case 15:
    case 102:
      return true;
    }
    return false;
  }

  public SnmpMibTable getTable(long var) {
    // Returns the field that registerTableNodes fills in, so before that call the result is null
    // even for a known arc. An unknown arc, such as 3, gives null as well.
    switch ((int)var) {
    case 2:
      return tablePrTable;        
    case 8:
      return tableExtTable;        
    case 9:
      return tableDskTable;        
    case 10:
      return tableLaTable;        
    case 15:
      return tableFileTable;        
    case 102:
      return tableMrTable;        
    }
    return null;
  }

  /////////////////////////////////////////////////
  //      Tables Registration Methods            //
  /////////////////////////////////////////////////
  public void registerTableNodes(SnmpMib mib, MBeanServer server) {

    // Each table goes through the same three steps: create it, register its entry node, then
    // register it with the MIB under its name. If a factory returns null, the last two steps are
    // skipped and that field stays null, so getTable returns null for that arc.
    tableDskTable = createDskTableMetaNode("DskTable","Ucdavis",mib,server);

    if (tableDskTable != null) {
        tableDskTable.registerEntryNode(mib,server);
        mib.registerTableMeta("DskTable", tableDskTable);
    }
    tableExtTable = createExtTableMetaNode("ExtTable","Ucdavis",mib,server);

    if (tableExtTable != null) {
        tableExtTable.registerEntryNode(mib,server);
        mib.registerTableMeta("ExtTable", tableExtTable);
    }
    tableFileTable = createFileTableMetaNode("FileTable","Ucdavis",mib,server);

    if (tableFileTable != null) {
        tableFileTable.registerEntryNode(mib,server);
        mib.registerTableMeta("FileTable", tableFileTable);
    }
    tableMrTable = createMrTableMetaNode("MrTable","Ucdavis",mib,server);

    if (tableMrTable != null) {
        tableMrTable.registerEntryNode(mib,server);
        mib.registerTableMeta("MrTable", tableMrTable);
    }
    tablePrTable = createPrTableMetaNode("PrTable","Ucdavis",mib,server);

    if (tablePrTable != null) {
        tablePrTable.registerEntryNode(mib,server);
        mib.registerTableMeta("PrTable", tablePrTable);
    }
    tableLaTable = createLaTableMetaNode("LaTable","Ucdavis",mib,server);

    if (tableLaTable != null) {
        tableLaTable.registerEntryNode(mib,server);
        mib.registerTableMeta("LaTable", tableLaTable);
    }
  }

  /**
   * Protected factory that a subclass can override. This default builds the node from mib and the
   * shared object server alone; the same pattern holds for the five factories below.
   */
  protected DskTableMeta createDskTableMetaNode(String name, String group,
                     SnmpMib mib, MBeanServer server) {
      return new DskTableMeta(mib,objectserver);
  }

  protected ExtTableMeta createExtTableMetaNode(String name, String group,
                     SnmpMib mib, MBeanServer server) {
      return new ExtTableMeta(mib,objectserver);
  }

  protected FileTableMeta createFileTableMetaNode(String name, String group,
                     SnmpMib mib, MBeanServer server) {
      return new FileTableMeta(mib,objectserver);
  }

  protected MrTableMeta createMrTableMetaNode(String name, String group,
                     SnmpMib mib, MBeanServer server) {
      return new MrTableMeta(mib,objectserver);
  }

  protected PrTableMeta createPrTableMetaNode(String name, String group,
                     SnmpMib mib, MBeanServer server) {
      return new PrTableMeta(mib,objectserver);
  }

  protected LaTableMeta createLaTableMetaNode(String name, String group,
                     SnmpMib mib, MBeanServer server) {
      return new LaTableMeta(mib,objectserver);
  }

  /////////////////////////////////////////////////
  //               Node object                   //
  /////////////////////////////////////////////////
  protected SnmpStandardObjectServer objectserver = null;


  /////////////////////////////////////////////////
  //               Variables                     //
  /////////////////////////////////////////////////

  protected DskTableMeta tableDskTable = null;

  /**
   * Each table meta field stays null until registerTableNodes assigns it, and getTable hands these
   * fields out as they are.
   */
  protected ExtTableMeta tableExtTable = null;

  protected FileTableMeta tableFileTable = null;

  protected MrTableMeta tableMrTable = null;

  protected PrTableMeta tablePrTable = null;

  protected LaTableMeta tableLaTable = null;


  /**
   * Assigned only through setInstance.
   */
  protected UcdavisMBean node;
}
