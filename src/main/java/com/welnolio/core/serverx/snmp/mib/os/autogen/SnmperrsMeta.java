package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpInt;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpString;
import com.sun.management.snmp.SnmpValue;
import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibGroup;
import com.sun.management.snmp.agent.SnmpMibSubRequest;
import com.sun.management.snmp.agent.SnmpMibTable;
import com.sun.management.snmp.agent.SnmpStandardMetaServer;
import com.sun.management.snmp.agent.SnmpStandardObjectServer;

import java.io.Serializable;

import javax.management.MBeanServer;

/**
 * Class SnmperrsMeta is used for defining the methods
 * each variable of the "snmperrs" group has to implement in order to be
 * accessed by SNMP (get and/or set).
 */
public class SnmperrsMeta extends SnmpMibGroup 
        implements Serializable, SnmpStandardMetaServer {

  /**
   * Constructor for the "snmperrs" group.
   */
  public SnmperrsMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {  
    objectserver = objserv;
            // Registers the four scalar arcs, which must match isVariable, get and
            // getAttributeName. An IllegalAccessException from registration is rethrown unchecked,
            // so the constructor fails rather than continuing.
            try {
            registerObject(101); //SnmperrErrMessage
            registerObject(2); //SnmperrNames
            registerObject(100); //SnmperrErrorFlag
            registerObject(1); //SnmperrIndex
        } catch (IllegalAccessException acc) {
            throw new RuntimeException(acc.getMessage());
        }
    
  }

  /**
   * Returns the value of the variable identified by 'var' in the "snmperrs" group.
   *
   * @param var The 'var' within the varbind to be processed.
   * @param data Contextual data for the current operation.
   * @exception SnmpStatusException Carry an error code to indicate the cause of failure.
   */
  public SnmpValue get(long var, Object data) throws SnmpStatusException {
    // node must be set through setInstance first, or known arcs throw NullPointerException.
    // Unknown arcs fail with status 225.
    switch((int)var) {
      case 1:  // SnmperrIndex
        return new SnmpInt(node.getSnmperrIndex()) ;
      case 2:  // SnmperrNames
        return new SnmpString(node.getSnmperrNames()) ;
      case 100:  // SnmperrErrorFlag
        return new SnmpInt(node.getSnmperrErrorFlag()) ;
      case 101:  // SnmperrErrMessage
        return new SnmpString(node.getSnmperrErrMessage()) ;
      default:
        throw new SnmpStatusException(SnmpStatusException.noSuchObject) ;
    }
  }

  /**
   * Sets the variable identified by 'var' in the "snmperrs" group.
   * No variable of this group is writable, so every request is rejected.
   *
   * @param value The new value for the target variable.
   * @param var The 'var' within the varbind to be processed.
   * @param data Contextual data for the current operation.
   * @exception SnmpStatusException Carry an error code to indicate the cause of failure.
   */
  public SnmpValue set(SnmpValue value, long var, Object data) throws SnmpStatusException {
    switch((int)var) {
      case 1:  // SnmperrIndex
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 2:  // SnmperrNames
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 100:  // SnmperrErrorFlag
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 101:  // SnmperrErrMessage
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      default:
        // Unknown arcs report notWritable here, while get reports 225.
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
    }
  }

  /**
   * Checks the value to be set for the variable identified by 'var' in the "snmperrs" group.
   * No variable of this group is writable, so every request is rejected.
   *
   * @param value The new value for the target variable.
   * @param var The 'var' within the varbind to be processed.
   * @param data Contextual data for the current operation.
   * @exception SnmpStatusException Carry an error code to indicate the cause of failure.
   */
  public void check(SnmpValue value, long var, Object data) throws SnmpStatusException {
    switch((int)var) {
      case 1:  // SnmperrIndex
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 2:  // SnmperrNames
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 100:  // SnmperrErrorFlag
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 101:  // SnmperrErrMessage
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      default:
        // check applies the same rule, so a set request fails in the check phase before set is
        // reached.
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
    }
  }
  
  /**
   * Call before the first request, since node stays null until then.
   */
  protected void setInstance(SnmperrsMBean x) {  
    node = x ;
  }
  
  protected SnmperrsMBean node ;

  // Requests are delegated to the standard object server.
  //
  public void get(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    // The object server calls get(long, Object) once per varbind in req.
    objectserver.get(this,req,depth);
  }
  
  public void set(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    objectserver.set(this,req,depth);
  }
  
  public void check(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    objectserver.check(this,req,depth);
  }
  
  /**
   * Must accept exactly the four arcs registered in the constructor.
   */
  public boolean isVariable(long var) {
    switch((int)var) {
      case 1:  // SnmperrIndex
        return true ;
      case 2:  // SnmperrNames
        return true ;
      case 100:  // SnmperrErrorFlag
        return true ;
      case 101:  // SnmperrErrMessage
        return true ;
      default:
        return false ;
    }
  }
  
  public boolean isReadable(long var) {
    switch((int)var) {
      case 1:  // SnmperrIndex
        return true ;
      case 2:  // SnmperrNames
        return true ;
      case 100:  // SnmperrErrorFlag
        return true ;
      case 101:  // SnmperrErrMessage
        return true ;
      default:
        return false ;
    }
  }
  
  /**
   * No variable is hidden for any PDU version.
   */
  public boolean skipVariable(long var, Object data, int pduVersion) {
    return false ;
  }

  /**
   * Names match the getter suffixes of SnmperrsMBean, so arc 100 gives "SnmperrErrorFlag".
   */
  public String getAttributeName(long pos) throws SnmpStatusException {
    switch((int)pos) {
      case 1:  // SnmperrIndex
        return "SnmperrIndex" ;
      case 2:  // SnmperrNames
        return "SnmperrNames" ;
      case 100:  // SnmperrErrorFlag
        return "SnmperrErrorFlag" ;
      case 101:  // SnmperrErrMessage
        return "SnmperrErrMessage" ;
      default:
        throw new SnmpStatusException(SnmpStatusException.noSuchObject) ;
    }
  }

  /**
   * Checks if the passed in OID value represents a conceptual table in this group. 
   * @param var The OID value.
   * @return true if the values represents a conceptual table.
   */
  public boolean isTable(long var) {
    // With only a default branch, no arc is a table. This agrees with getTable returning null and
    // with the empty registerTableNodes.
    switch((int)var) {
      default:
        return false ;
    }
  }
  
  /**
   * Gets the table meta object of the group, associated with an OID.
   */
  public SnmpMibTable getTable(long var) {
    // Never reached for a real table, since isTable is always false.
    return null ;
  }
  
  /**
  * This group has no tables, so there is nothing to register.
  */
  public void registerTableNodes(SnmpMib mib, MBeanServer server) {
  }

  protected SnmpStandardObjectServer objectserver = null ;
}
