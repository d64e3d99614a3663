/*
 * Adapts one address-translation row (an AtEntryMBean held in node) to SNMP requests. Column 1 is
 * the interface index, 2 the physical address and 3 the network address. Whole sub-requests go to
 * the shared object server. The per-column get, set and check methods convert between SNMP value
 * types and the bean's Integer, Byte[] and String. setInstance must be called before any column
 * access, because every get, set and check dereferences node.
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

public class AtEntryMeta
    extends SnmpMibEntry
    implements Serializable, SnmpStandardMetaServer {


    // Constructor
    public AtEntryMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
        // The object server is shared with the other meta nodes built from the same constructor
        // argument. It drives the request handling for this entry.
        objectserver = objserv;
        // Lists the column ids this entry serves. It is filled in descending order and then
        // sorted, so the stored list ends up as {1, 2, 3}.
        varList = new int[3];
        varList[0] = 3;
        varList[1] = 2;
        varList[2] = 1;
        SnmpMibNode.sort(varList);
    }

    // get method for the leaf node(s)
    public SnmpValue get(long var, Object data)
        throws SnmpStatusException {
        // The column id arrives as a long and is narrowed to int for the switch. Any id other than
        // 1, 2 or 3 is reported as noSuchObject.
        switch((int)var) {
            case 1:
                return new SnmpInt(node.getAtIfIndex());

            case 2:
                return new SnmpString(node.getAtPhysAddress());

            case 3:
                return new SnmpIpAddress(node.getAtNetAddress());

            default:
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }

    // set method for the leaf node(s)
        public SnmpValue set(SnmpValue x, long var, Object data)
            throws SnmpStatusException {
            // set the leaf node depending on subidentifier var
               switch((int)var) {
                case 1 :
                    // The value type is checked before casting. A non-integer value for column 1
                    // skips the cast and falls to the wrongType exception below instead of
                    // throwing ClassCastException.
                    if (x instanceof SnmpInt) {
                        node.setAtIfIndex(((SnmpInt)x).toInteger());
                        // The response is built by reading the value back from node after the
                        // setter runs. The reply therefore shows what the bean now holds, not the
                        // raw request value.
                        return new SnmpInt(node.getAtIfIndex());
                    }
                throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);

                case 2 :
                    if (x instanceof SnmpString) {
                        // The SNMP string's bytes are converted to a Byte[] to match the bean's
                        // field type, and read back as an SnmpString for the reply.
                        node.setAtPhysAddress(((SnmpString)x).toByte());
                        return new SnmpString(node.getAtPhysAddress());
                    }
                throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);

                case 3 :
                    if (x instanceof SnmpIpAddress) {
                        node.setAtNetAddress(((SnmpIpAddress)x).toString());
                        return new SnmpIpAddress(node.getAtNetAddress());
                    }
                throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);

            // Column ids outside 1 to 3 are reported as not writable, not as missing objects,
            // which differs from get.
            default:
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
    }



    // check method for the leaf node(s)
    public void check(SnmpValue x, long var, Object data)
        throws SnmpStatusException {
        // check the leaf node depending on subidentifier var
        switch((int)var) {
            case 1 :
                if (x instanceof SnmpInt) {
                    // After a matching type passes, the bean's own check method decides validity.
                    // With AtEntry's empty check bodies, any value of the right type passes.
                    node.checkAtIfIndex(((SnmpInt)x).toInteger());
                     break;
                }
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);

            case 2 :
                if (x instanceof SnmpString) {
                    node.checkAtPhysAddress(((SnmpString)x).toByte());
                     break;
                }
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);

            case 3 :
                if (x instanceof SnmpIpAddress) {
                    node.checkAtNetAddress(((SnmpIpAddress)x).toString());
                     break;
                }
            throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);

            default:
                // Unknown columns fail the check phase as not writable, the same outcome set gives
                // for them.
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
    }



    // Variables for the members (leaf nodes)
    protected AtEntryMBean node;


    // Sets the managed instance
    protected void setInstance(AtEntryMBean instance) {
        // Binds the bean whose fields the column methods read and write. Until this is called,
        // node is null.
        node = instance;
    }


    // Methods for managing sub-Oids table
    public void get(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        // Hands the whole sub-request to the shared object server, passing this meta node as the
        // one whose column methods serve each variable.
        objectserver.get(this, req, depth);
    }
    public void set(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        objectserver.set(this, req, depth);
    }
    public void check(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        objectserver.check(this, req, depth);
    }


    /**
     * Columns 1, 2 and 3 are the only ones recognized as variables or readable. For example, id 4
     * gives false from both methods.
     */
    public boolean isVariable(long var) {
        switch((int)var) {
            case 1:
            case 2:
            case 3:
                return true;

            default:
                return false;
        }
    }

    public boolean isReadable(long var) {
        switch((int)var) {
            case 1:
            case 2:
            case 3:
                return true;

            default:
                return false;
        }
    }

    /**
     * No column is ever skipped, whatever the data or PDU version.
     */
    public boolean skipVariable(long var, Object data, int pduVersion) {
    return false;
    }

    /**
     * Maps a column id to the bean attribute name backing it. For example, 2 gives "AtPhysAddress"
     * and 5 throws noSuchObject.
     */
    public String getAttributeName(long pos) throws SnmpStatusException {
        switch((int)pos) {
            case 1:
                return "AtIfIndex";
            case 2:
                return "AtPhysAddress";
            case 3:
                return "AtNetAddress";
            default:
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }
    /**
     * Assigned once in the constructor and used by the three sub-request methods and by nothing
     * else in this class.
     */
    protected SnmpStandardObjectServer objectserver = null;
}
