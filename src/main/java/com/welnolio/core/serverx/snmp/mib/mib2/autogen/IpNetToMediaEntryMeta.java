/*
 * Maps the four numbered columns of one IpNetToMediaEntryMBean row onto SNMP values for an agent.
 * The request-level get, set and check hand the whole sub-request to the shared objectserver
 * together with this object. The server then reaches the per-arc get, set and check, which switch
 * on the column number and convert between SnmpValue types and the MBean's Java types. setInstance
 * must bind the row first, since every per-arc method reads node. isVariable, isReadable and
 * getAttributeName describe the same four arcs, 1 through 4.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpInt;
import com.sun.management.snmp.SnmpIpAddress;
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

public class IpNetToMediaEntryMeta extends SnmpMibEntry implements Serializable,SnmpStandardMetaServer{

  public  IpNetToMediaEntryMeta(SnmpMib myMib,SnmpStandardObjectServer objserv){
    objectserver = objserv;
    // Column arcs of the entry, listed in descending order here, so sort reorders them in place to
    // {1,2,3,4} before use.
    varList = new int[] {4,3,2,1};

    SnmpMibNode.sort(varList) ;
  }

  /**
   * Arcs 1 and 4 become SnmpInt, arc 2 an SnmpString of the physical bytes, and arc 3 an
   * SnmpIpAddress built from the address string; any other arc reports noSuchObject.
   */
  public SnmpValue get(long var,Object data) throws SnmpStatusException{
    switch((int)var){

    case 1:
      return new SnmpInt( node.getIpNetToMediaIfIndex() );

    case 2:
      return new SnmpString( node.getIpNetToMediaPhysAddress() );

    case 3:
      return new SnmpIpAddress( node.getIpNetToMediaNetAddress() );

    case 4:
      return new SnmpInt( node.getIpNetToMediaType() );

    default:
      throw new SnmpStatusException( SnmpStatusException.noSuchObject );
    }
  }

  /**
   * Each arc first tests the incoming value's SNMP type and answers wrongType on a mismatch. After
   * storing, the value is read back from node, so the response carries what the row kept rather
   * than the raw request.
   */
  public SnmpValue set(SnmpValue x,long var, Object data) throws SnmpStatusException{
    switch((int)var){

    case 1:
      if(x instanceof SnmpInt) {
        node.
            setIpNetToMediaIfIndex(((SnmpInt)x).toInteger());
        return new SnmpInt(node.getIpNetToMediaIfIndex());
      }
      else {
        throw new SnmpStatusException( SnmpStatusException.snmpRspWrongType);  }

    case 2:
      if(x instanceof SnmpString) {
        node.
            setIpNetToMediaPhysAddress(((SnmpString)x).toByte());
        return new SnmpString(node.getIpNetToMediaPhysAddress());
      }
      else {
        throw new SnmpStatusException( SnmpStatusException.snmpRspWrongType);  }

    case 3:
      if(x instanceof SnmpIpAddress) {
        node.
            setIpNetToMediaNetAddress(((SnmpIpAddress)x).toString());
        return new SnmpIpAddress(node.getIpNetToMediaNetAddress());
      }
      else {
        throw new SnmpStatusException( SnmpStatusException.snmpRspWrongType);  }

    case 4:
      if(x instanceof SnmpInt) {
        try {
          // An IllegalArgumentException from building the enumerated type out of the integer is
          // turned into wrongValue, which is distinct from the wrongType used for non-integer
          // values.
          node.
              setIpNetToMediaType(new EnumIpNetToMediaType (((SnmpInt)x).toInteger()));
        } catch (IllegalArgumentException e) {
          throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        }
        return new SnmpInt(node.getIpNetToMediaType());
      }
      else {
        throw new SnmpStatusException( SnmpStatusException.snmpRspWrongType);  }

    // Unknown arcs are refused as notWritable here, whereas get reports noSuchObject for them.
    default:
      throw new SnmpStatusException( SnmpStatusException.snmpRspNotWritable);
    }
  }

  /**
   * Runs the same type tests as set but only asks node to vet the converted value; nothing is
   * stored and nothing is returned, so a failure shows only as SnmpStatusException.
   */
  public void check(SnmpValue x,long var, Object data) throws SnmpStatusException{
    switch((int)var){

    case 1:
      if(x instanceof SnmpInt) {
        node.
            checkIpNetToMediaIfIndex(((SnmpInt)x).toInteger());
        }
      else {
        throw new SnmpStatusException( SnmpStatusException.snmpRspWrongType);  }
      break;

    case 2:
      if(x instanceof SnmpString) {
        node.
            checkIpNetToMediaPhysAddress(((SnmpString)x).toByte());
        }
      else {
        throw new SnmpStatusException( SnmpStatusException.snmpRspWrongType);  }
      break;

    case 3:
      if(x instanceof SnmpIpAddress) {
        node.
            checkIpNetToMediaNetAddress(((SnmpIpAddress)x).toString());
        }
      else {
        throw new SnmpStatusException( SnmpStatusException.snmpRspWrongType);  }
      break;

    case 4:
      if(x instanceof SnmpInt) {
        try {
          node.
              checkIpNetToMediaType(new EnumIpNetToMediaType (((SnmpInt)x).toInteger()));
        } catch (IllegalArgumentException e) {
          throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
        }
        }
      else {
        throw new SnmpStatusException( SnmpStatusException.snmpRspWrongType);  }
      break;

    default:
      throw new SnmpStatusException( SnmpStatusException.snmpRspNotWritable);
    }
  }

  /**
   * Must be called before any per-arc get, set or check. Until then node is null and every
   * call throws NullPointerException.
   */
  protected void setInstance(IpNetToMediaEntryMBean var) {
    node = var;
  }

  protected IpNetToMediaEntryMBean node;

  /**
   * Delegates to the objectserver given to the constructor, passing this so the server can call
   * back into the per-arc methods above.
   */
  public void get(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    objectserver.get(this,req,depth);
  }

  public void set(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    objectserver.set(this,req,depth);
  }

  public void check(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
    objectserver.check(this,req,depth);
  }

  public boolean isVariable(long var){
    switch((int)var){
    case 4:
      return  true;
    case 3:
      return  true;
    case 2:
      return  true;
    case 1:
      return  true;
    default:
      return  false;
    }
  }

  public boolean isReadable(long var) {
    switch((int)var){

    case 4:
      return  true;
    case 3:
      return  true;
    case 2:
      return  true;
    case 1:
      return  true;
    default:
      return  false;

    }

  }

  /**
   * No arc is ever skipped, whatever the data or protocol version.
   */
  public boolean skipVariable(long var, Object data, int version){
    return false;
  }

  /**
   * Positions 1 to 4 map to column names in arc order; zero, negatives and any other number give
   * noSuchObject.
   */
  public String getAttributeName(long pos) throws SnmpStatusException {
    if(pos > 0)
    {
      switch((int)pos){

      case 1:
        return "IpNetToMediaIfIndex";
      case 2:
        return "IpNetToMediaPhysAddress";
      case 3:
        return "IpNetToMediaNetAddress";
      case 4:
        return "IpNetToMediaType";
      default:
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
      }

    }
    else
    {
      throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }
    
  }

  protected SnmpStandardObjectServer objectserver = null;

}
