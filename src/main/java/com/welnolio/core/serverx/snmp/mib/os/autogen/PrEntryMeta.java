package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpInt;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpString;
import com.sun.management.snmp.SnmpValue;
import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibEntry;
import com.sun.management.snmp.agent.SnmpMibNode;
import com.sun.management.snmp.agent.SnmpMibSubRequest;
import com.sun.management.snmp.agent.SnmpStandardMetaServer;
import com.sun.management.snmp.agent.SnmpStandardObjectServer;

import java.io.Serializable;

/**
 * Meta-data for one prEntry row. It maps column arcs to PrEntryMBean getters, and prErrFix is the
 * only writable column. Requests go through objectserver, which calls back into the per-variable
 * methods below.
 */
public class PrEntryMeta extends SnmpMibEntry 
        implements Serializable, SnmpStandardMetaServer {

  /**
   * Constructor for the "prEntry" entry.
   */
  public PrEntryMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {  
    objectserver = objserv;
    // Column arcs of the entry. These nine values must be the same set that isVariable, get and
    // getAttributeName accept.
    varList = new  int[9] ;
                  varList[0] = 5 ;    // prCount
                  varList[1] = 4 ;    // prMax
                  varList[2] = 103 ;    // prErrFixCmd
                  varList[3] = 102 ;    // prErrFix
                  varList[4] = 3 ;    // prMin
                  varList[5] = 101 ;    // prErrMessage
                  varList[6] = 2 ;    // prNames
                  varList[7] = 100 ;    // prErrorFlag
                  varList[8] = 1 ;    // prIndex
                  
    // Sorted ascending to 1,2,3,4,5,100,101,102,103, the order in which the agent walks the
    // columns for get-next.
    SnmpMibNode.sort(varList) ;
  }

  /**
   * Returns the value of the variable identified by 'var' in the "prEntry" entry.
   *
   * @param var The 'var' within the varbind to be processed.
   * @param data Contextual data for the current operation.
   * @exception SnmpStatusException Carry an error code to indicate the cause of failure.
   */
  public SnmpValue get(long var, Object data) throws SnmpStatusException {
    // Every known arc reads through node. Unknown arcs fail with status 225 instead of returning
    // null.
    switch((int)var) {
      case 1:  // prIndex
        return new SnmpInt(node.getPrIndex()) ;
      case 2:  // prNames
        return new SnmpString(node.getPrNames()) ;
      case 3:  // prMin
        return new SnmpInt(node.getPrMin()) ;
      case 4:  // prMax
        return new SnmpInt(node.getPrMax()) ;
      case 5:  // prCount
        return new SnmpInt(node.getPrCount()) ;
      case 100:  // prErrorFlag
        return new SnmpInt(node.getPrErrorFlag()) ;
      case 101:  // prErrMessage
        return new SnmpString(node.getPrErrMessage()) ;
      case 102:  // prErrFix
        return new SnmpInt(node.getPrErrFix()) ;
      case 103:  // prErrFixCmd
        return new SnmpString(node.getPrErrFixCmd()) ;
      default:
        throw new SnmpStatusException(SnmpStatusException.noSuchObject) ;
    }
  }

  /**
   * Sets the variable identified by 'var' in the "prEntry" entry.
   * Only prErrFix is writable; all other variables are rejected as not writable.
   *
   * @param value The new value for the target variable.
   * @param var The 'var' within the varbind to be processed.
   * @param data Contextual data for the current operation.
   * @exception SnmpStatusException Carry an error code to indicate the cause of failure.
   */
  public SnmpValue set(SnmpValue value, long var, Object data) throws SnmpStatusException {
    switch((int)var) {
      case 1:  // prIndex
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 2:  // prNames
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 3:  // prMin
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 4:  // prMax
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 5:  // prCount
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 100:  // prErrorFlag
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 101:  // prErrMessage
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 102:  // prErrFix
        // Only an SnmpInt is accepted, and any other type yields wrongType. An integer that
        // EnumPrErrFix rejects with IllegalArgumentException yields wrongValue.
        if (value instanceof SnmpInt) {
          try {
            node.setPrErrFix(new EnumPrErrFix(((SnmpInt)value).toInteger()));
          } catch (IllegalArgumentException x) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue) ;
          }
          // The reply is read back from node, so it shows the stored value rather than echoing the
          // request.
          return new SnmpInt(node.getPrErrFix()) ;
        }
        else throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType) ;
      case 103:  // prErrFixCmd
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      default:
        // Unknown arcs report notWritable here, while get reports 225.
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
    }
  }

  /**
   * Checks the value to be set for the variable identified by 'var' in the "prEntry" entry.
   * Only prErrFix is writable; all other variables are rejected as not writable.
   *
   * @param value The new value for the target variable.
   * @param var The 'var' within the varbind to be processed.
   * @param data Contextual data for the current operation.
   * @exception SnmpStatusException Carry an error code to indicate the cause of failure.
   */
  public void check(SnmpValue value, long var, Object data) throws SnmpStatusException {
    switch((int)var) {
      case 1:  // prIndex
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 2:  // prNames
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 3:  // prMin
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 4:  // prMax
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 5:  // prCount
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 100:  // prErrorFlag
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 101:  // prErrMessage
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      case 102:  // prErrFix
        if (value instanceof SnmpInt) {
          try {            
            // Uses the same type and value tests as set, but nothing is stored. node.checkPrErrFix
            // may still veto the value by throwing SnmpStatusException.
            node.checkPrErrFix(new EnumPrErrFix(((SnmpInt)value).toInteger()));
          } catch (IllegalArgumentException x) {
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue) ;
          }
          return;
        }
        else throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType) ;
      case 103:  // prErrFixCmd
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
      default:
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable) ;
    }
  }
  
  /**
   * Must be called before the first request. Until then node is null, and any get, set or check on
   * a known arc throws NullPointerException.
   */
  protected void setInstance(PrEntryMBean x) {  
    node = x ;
  }
  
  protected PrEntryMBean node ;

  // Requests are delegated to the standard object server.
  //
  public void get(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    // The object server goes through the varbinds of req and calls get(long, Object) for each one.
    objectserver.get(this,req,depth);
  }
  
  public void set(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    objectserver.set(this,req,depth);
  }
  
  public void check(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    objectserver.check(this,req,depth);
  }
  
  /**
   * Must accept exactly the arcs listed in varList.
   */
  public boolean isVariable(long var) {
    switch((int)var) {
      case 1:  // prIndex
        return true ;
      case 2:  // prNames
        return true ;
      case 3:  // prMin
        return true ;
      case 4:  // prMax
        return true ;
      case 5:  // prCount
        return true ;
      case 100:  // prErrorFlag
        return true ;
      case 101:  // prErrMessage
        return true ;
      case 102:  // prErrFix
        return true ;
      case 103:  // prErrFixCmd
        return true ;
      default:
        return false ;
    }
  }
  
  /**
   * Every column is readable, including the writable prErrFix.
   */
  public boolean isReadable(long var) {
    switch((int)var) {
      case 1:  // prIndex
        return true ;
      case 2:  // prNames
        return true ;
      case 3:  // prMin
        return true ;
      case 4:  // prMax
        return true ;
      case 5:  // prCount
        return true ;
      case 100:  // prErrorFlag
        return true ;
      case 101:  // prErrMessage
        return true ;
      case 102:  // prErrFix
        return true ;
      case 103:  // prErrFixCmd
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
   * Names match the getter suffixes used in get, so arc 5 gives "PrCount".
   */
  public String getAttributeName(long pos) throws SnmpStatusException {
    switch((int)pos) {
      case 1:  // prIndex
        return "PrIndex" ;
      case 2:  // prNames
        return "PrNames" ;
      case 3:  // prMin
        return "PrMin" ;
      case 4:  // prMax
        return "PrMax" ;
      case 5:  // prCount
        return "PrCount" ;
      case 100:  // prErrorFlag
        return "PrErrorFlag" ;
      case 101:  // prErrMessage
        return "PrErrMessage" ;
      case 102:  // prErrFix
        return "PrErrFix" ;
      case 103:  // prErrFixCmd
        return "PrErrFixCmd" ;
      default:
        throw new SnmpStatusException(SnmpStatusException.noSuchObject) ;
    }
  }

  protected SnmpStandardObjectServer objectserver = null ;
}
