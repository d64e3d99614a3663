/*
 * Adapts one TCP connection row to SNMP by mapping the column numbers 1 to 5 onto the getters,
 * setter and checker of a TcpConnEntryMBean. Requests arrive through the request-level get, set
 * and check methods, which hand them to the object server; it then calls back the per-variable
 * methods for each column. Those methods read or write `node`, so setInstance must run before any
 * request is served. Only column 1, the connection state, accepts writes; the other columns are
 * read-only.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpInt;
import com.sun.management.snmp.SnmpIpAddress;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpValue;
import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibEntry;
import com.sun.management.snmp.agent.SnmpMibNode;
import com.sun.management.snmp.agent.SnmpMibSubRequest;
import com.sun.management.snmp.agent.SnmpStandardMetaServer;
import com.sun.management.snmp.agent.SnmpStandardObjectServer;

import java.io.Serializable;


	/**
	 * The metadata class for the mibgen generated MBean
	 * corresponding to the TcpConnEntry group.
	 **/
public class  TcpConnEntryMeta extends SnmpMibEntry 
     implements Serializable, SnmpStandardMetaServer
{
    /**
      * Constructor
      **/
    public TcpConnEntryMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) { 
	// The object server is kept so the request-level methods can delegate to it; the SnmpMib
	// argument is not stored here.
	objectserver = objserv;
	// varList holds the column arcs this entry serves, which are the same five numbers accepted by
	// isVariable and isReadable.
	varList = new int[5]; 
	varList[0]=5 ; 
	varList[1]=4 ; 
	varList[2]=3 ; 
	varList[3]=2 ; 
	// The array is filled as 5,4,3,2,1; after the sort below it reads 1,2,3,4,5.
	varList[4]=1 ; 

	// Sort the variable list for SNMP
	SnmpMibNode.sort(varList);
    }

 /**
  * Returns the SNMP value of one column by calling the matching getter on `node` and wrapping the
  * result in the SNMP type for that column.
  */
 public SnmpValue get(long var, Object data)
						throws SnmpStatusException {

	   // The long arc is narrowed to int before matching, so only 1 to 5 reach a getter.
	   switch((int)var)  { 

                // Getter for  TcpConnState 
               case 1:
                    // The state is an enumerated value, so it is returned as an SnmpInt built from
                    // that enumeration.
                    return new SnmpInt(node.getTcpConnState());

                // Getter for  TcpConnLocalAddress 
               case 2:
                  // The address getter returns a String, which SnmpIpAddress turns into an IP
                  // address value.
                  return new SnmpIpAddress(node.getTcpConnLocalAddress());

                // Getter for  TcpConnLocalPort 
               case 3:
                    return new SnmpInt(node.getTcpConnLocalPort());

                // Getter for  TcpConnRemAddress 
               case 4:
                  return new SnmpIpAddress(node.getTcpConnRemAddress());

                // Getter for  TcpConnRemPort 
               case 5:
                    return new SnmpInt(node.getTcpConnRemPort());

	    default:
		// Any arc outside 1 to 5 is reported as noSuchObject.
		throw new SnmpStatusException(SnmpStatusException.noSuchObject);
	}
  }

 /**
  * Applies a write to one column and returns the value the response carries; only arc 1 can change
  * anything.
  */
 public SnmpValue set(SnmpValue x, long var, Object data)
						throws SnmpStatusException {

	   EnumTcpConnState x_TcpConnState;

	   switch((int)var)  { 

                // Setter for  TcpConnState 
               case 1:
                   // A value that is not an SnmpInt is rejected as wrongType before any conversion
                   // is tried.
                   if (x instanceof SnmpInt)
                      try {
                        // EnumTcpConnState throws IllegalArgumentException for an integer outside
                        // its table, which the catch turns into wrongValue, so `node` never sees
                        // such a value.
                        x_TcpConnState = new EnumTcpConnState( ((SnmpInt)x).toInteger() )  ;
                        node.setTcpConnState( x_TcpConnState ) ;
                      } catch (IllegalArgumentException iae) { 
                          throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
                      }
                    else 
                        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType );
                    // The state is read back from `node` after the write, so the response shows
                    // what the node holds rather than the raw request value.
                    return new SnmpInt(node.getTcpConnState());

                // Setter for  TcpConnLocalAddress 
               case 2:
                    // Columns 2 to 5 have no setter and always answer notWritable.
                    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable );

                // Setter for  TcpConnLocalPort 
               case 3:
                    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable );

                // Setter for  TcpConnRemAddress 
               case 4:
                    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable );

                // Setter for  TcpConnRemPort 
               case 5:
                    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable );

	    default:
		// An unknown arc is answered with notWritable here, unlike get, which answers
		// noSuchObject.
		throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
	}
  }

 /**
  * Validates a pending write without applying it, using the same type and range rules as set; it
  * returns normally only when the value is acceptable.
  */
 public void check(SnmpValue x, long var, Object data)
						throws SnmpStatusException {

	   EnumTcpConnState x_TcpConnState;

	   switch((int)var)  { 

                // Checker for  TcpConnState 
               case 1:
                   if (x instanceof SnmpInt)
                      try {
                        x_TcpConnState = new EnumTcpConnState( ((SnmpInt)x).toInteger() )  ;
                        // The node's own check may still reject a value that the enumeration
                        // accepted.
                        node.checkTcpConnState( x_TcpConnState ) ;
                      } catch (IllegalArgumentException iae) { 
                          throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
                      }
                    else 
                        throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType );
                    return ;

                // Checker for  TcpConnLocalAddress 
               case 2:
                    // Read-only columns fail the check with notWritable, so a request that also
                    // writes them is refused as a whole.
                    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable );

                // Checker for  TcpConnLocalPort 
               case 3:
                    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable );

                // Checker for  TcpConnRemAddress 
               case 4:
                    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable );

                // Checker for  TcpConnRemPort 
               case 5:
                    throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable );

	    default:
		throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
	}
  }

  /**
   * Binds the MBean that backs this row; the per-variable get, set and check all dereference it.
   */
  protected void setInstance(TcpConnEntryMBean x) { 
	node= x;
     
  }

 public  void get(SnmpMibSubRequest req, int depth)
						throws SnmpStatusException {
	// The object server walks the sub-request and calls get(long, Object) on this class for each
	// variable.
	objectserver.get(this,req,depth);
  }
 public  void set(SnmpMibSubRequest req, int depth)
						throws SnmpStatusException {
	objectserver.set(this,req,depth);
  }
 public  void check(SnmpMibSubRequest req, int depth)
						throws SnmpStatusException {
	objectserver.check(this,req,depth);
  }
  /**
   * Reports which arcs name a column of this entry, which here is exactly 1 to 5.
   */
  public boolean isVariable(long var) {
	switch((int)var) { 
	    case 1:
	    case 2:
	    case 3:
	    case 4:
	    case 5:

		return true;

	    default:
		return false;

	}

  }
  /**
   * Every known column is readable, including the read-only ones.
   */
  public boolean isReadable(long var) {
	switch((int)var) { 
	    case 1:
	    case 2:
	    case 3:
	    case 4:
	    case 5:

		return true;

	    default:
		return false;

	}
  }

 /**
  * No column is skipped, whatever the PDU version.
  */
 public boolean skipVariable(long var, Object data, int pduVersion)  { 

         return false;
   }

 /**
  * Maps an arc to the attribute name used by the MBean, matching the suffix of its getter.
  */
 public String getAttributeName(long pos) throws SnmpStatusException {

	   switch((int)pos)  { 

                // Getter for  TcpConnState 
               case 1:
                  return "TcpConnState";

                // Getter for  TcpConnLocalAddress 
               case 2:
                  return "TcpConnLocalAddress";

                // Getter for  TcpConnLocalPort 
               case 3:
                  return "TcpConnLocalPort";

                // Getter for  TcpConnRemAddress 
               case 4:
                  return "TcpConnRemAddress";

                // Getter for  TcpConnRemPort 
               case 5:
                  return "TcpConnRemPort";

	    default:
		throw new SnmpStatusException(SnmpStatusException.noSuchObject);

	}


 }
  /**
   * The row's backing MBean, set by setInstance; null until then.
   */
  protected TcpConnEntryMBean node; 
  /**
   * Performs the generic request handling and calls back into this class for each variable.
   */
  protected SnmpStandardObjectServer objectserver = null ; 

}
