/*
 * Maps SNMP arcs under the IP group onto an IpMBean node. get turns each scalar into an SnmpInt or
 * an SnmpCounter, while set and check accept only arcs 1 and 2 with an SnmpInt value. Arcs 20 to
 * 22 are treated as tables. The constructor registers the arcs, setInstance supplies the node, and
 * registerTableNodes creates the three table metas that getTable returns. The request-level get,
 * set and check hand this object to the shared SnmpStandardObjectServer. setInstance must run
 * before any variable method is reached, because those methods dereference node directly.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpCounter;
import com.sun.management.snmp.SnmpInt;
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

public class IpMeta extends SnmpMibGroup
        implements Serializable, SnmpStandardMetaServer {

    /**
     * Null until setInstance runs. get, set and check use it with no null test, so a request that
     * arrives earlier raises NullPointerException.
     */
    protected IpMBean node = null;

    /**
     * Keeps objserv and registers 23 arcs: the 20 scalar arcs (1 to 19 and 23) and the three table
     * arcs 20, 21 and 22.
     */
    public IpMeta(SnmpMib myMib,
                  SnmpStandardObjectServer objserv) {

        // This must be in place before registerTableNodes runs, because each table meta is built
        // with this same object server.
        objectserver = objserv;
        try {
            registerObject(19);
            registerObject(18);
            registerObject(17);
            registerObject(16);
            registerObject(15);
            registerObject(14);
            registerObject(13);
            registerObject(12);
            registerObject(11);
            registerObject(10);
            registerObject(9);
            registerObject(8);
            registerObject(7);
            registerObject(6);
            registerObject(5);
            registerObject(4);
            registerObject(3);
            registerObject(2);
            registerObject(23);
            registerObject(1);
            registerObject(22);
            registerObject(21);
            registerObject(20);
        }
        catch(IllegalAccessException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * The arc selects the node getter. Arcs 1, 2 and 13 become SnmpInt (arc 1 from the enumerated
     * forwarding value), and all other scalars become SnmpCounter. For example, with a fresh Ip as
     * node, get(3, data) returns an SnmpCounter of 1. Table arcs 20 to 22 give noSuchInstance
     * because they hold no value of their own, and any other arc gives noSuchObject.
     */
    public SnmpValue get(long var, Object data)
        throws SnmpStatusException {
        // var is narrowed to int, so only its low 32 bits choose the case.
        switch((int)var) {
        case 1:
            return new SnmpInt(node.getIpForwarding());
        case 2:
            return new SnmpInt(node.getIpDefaultTTL());
        case 3:
            return new SnmpCounter(node.getIpInReceives());
        case 4:
            return new SnmpCounter(node.getIpInHdrErrors());
        case 5:
            return new SnmpCounter(node.getIpInAddrErrors());
        case 6:
            return new SnmpCounter(node.getIpForwDatagrams());
        case 7:
            return new SnmpCounter(node.getIpInUnknownProtos());
        case 8:
            return new SnmpCounter(node.getIpInDiscards());
        case 9:
            return new SnmpCounter(node.getIpInDelivers());
        case 10:
            return new SnmpCounter(node.getIpOutRequests());
        case 11:
            return new SnmpCounter(node.getIpOutDiscards());
        case 12:
            return new SnmpCounter(node.getIpOutNoRoutes());
        case 13:
            return new SnmpInt(node.getIpReasmTimeout());
        case 14:
            return new SnmpCounter(node.getIpReasmReqds());
        case 15:
            return new SnmpCounter(node.getIpReasmOKs());
        case 16:
            return new SnmpCounter(node.getIpReasmFails());
        case 17:
            return new SnmpCounter(node.getIpFragOKs());
        case 18:
            return new SnmpCounter(node.getIpFragFails());
        case 19:
            return new SnmpCounter(node.getIpFragCreates());
        case 20:
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        case 21:
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        case 22:
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        case 23:
            return new SnmpCounter(node.getIpRoutingDiscards());
        // noSuchObject, unlike the noSuchInstance used for the table arcs, marks an arc this group
        // does not define.
        default:
            throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }

    /**
     * Only arcs 1 and 2 are writable. The value is stored through the node and then read back, so
     * the returned SnmpValue reflects what the node holds after the call. For example, setting arc
     * 2 to SnmpInt 64 on an Ip node calls setIpDefaultTTL(64) and returns SnmpInt 64. A value that
     * is not an SnmpInt gives wrongType, and every other arc, known or not, gives notWritable.
     */
    public SnmpValue set(SnmpValue x, long var, Object data)
        throws SnmpStatusException {
        switch((int)var) {
        case 1:
            if (x instanceof SnmpInt) {
                try {
                    // An IllegalArgumentException raised while building or storing the enumerated
                    // value becomes wrongValue, so the failure reaches the manager as a protocol
                    // status rather than an unchecked exception.
                    node.setIpForwarding(new EnumIpForwarding(((SnmpInt) x).toInteger()));
                }
                catch(IllegalArgumentException e) {
                    throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
                }
                return new SnmpInt(node.getIpForwarding());
            }
            else throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);
        case 2:
            if (x instanceof SnmpInt) {
                // This path has no IllegalArgumentException handling, and checkIpDefaultTTL is not
                // called here.
                node.setIpDefaultTTL(((SnmpInt) x).toInteger());
                return new SnmpInt(node.getIpDefaultTTL());
            }
            else throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);
        case 3:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 4:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 5:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 6:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 7:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 8:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 9:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 10:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 11:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 12:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 13:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 14:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 15:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 16:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 17:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 18:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 19:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 20:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 21:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 22:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 23:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        // Unknown arcs also report notWritable here, not noSuchObject as in get.
        default:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
    }

    /**
     * Applies the same type tests as set and hands the converted value to the node's check method,
     * without storing anything. Arcs other than 1 and 2 are rejected as notWritable, including
     * arcs this group does not define.
     */
    public void check(SnmpValue x, long var, Object data)
        throws SnmpStatusException {
        switch((int)var) {
        case 1:
            if (x instanceof SnmpInt) {
                try {
                    node.checkIpForwarding(new EnumIpForwarding(((SnmpInt) x).toInteger()));
                }
                catch(IllegalArgumentException e) {
                    throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
                }
                // break leaves the switch and returns normally, which is how acceptance is
                // signalled.
                break;
            }
            else throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);
        case 2:
            if (x instanceof SnmpInt) {
                node.checkIpDefaultTTL(((SnmpInt) x).toInteger());
                break;
            }
            else throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);
        case 3:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 4:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 5:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 6:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 7:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 8:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 9:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 10:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 11:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 12:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 13:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 14:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 15:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 16:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 17:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 18:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 19:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 20:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 21:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 22:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        case 23:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        default:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
    }

    /**
     * Replaces the node without any checks. Passing null makes later requests fail at their first
     * dereference of node.
     */
    protected void setInstance(IpMBean var) {

        node = var;
    }

    /**
     * Each request-level method passes this object as the meta server, along with the sub-request
     * and depth, to the shared object server.
     */
    public void get(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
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
     * True for the 20 scalar arcs (1 to 19 and 23). False for the table arcs 20 to 22 and for any
     * unknown arc; isTable covers the table arcs instead.
     */
    public boolean isVariable(long arc) {
        switch((int)arc) {
        case 1:
            return true;
        case 2:
            return true;
        case 3:
            return true;
        case 4:
            return true;
        case 5:
            return true;
        case 6:
            return true;
        case 7:
            return true;
        case 8:
            return true;
        case 9:
            return true;
        case 10:
            return true;
        case 11:
            return true;
        case 12:
            return true;
        case 13:
            return true;
        case 14:
            return true;
        case 15:
            return true;
        case 16:
            return true;
        case 17:
            return true;
        case 18:
            return true;
        case 19:
            return true;
        case 23:
            return true;
        default:
            return false;
        }
    }

    /**
     * Uses the same arcs as isVariable: every scalar, including the writable ones, is readable,
     * while the table arcs are not read as scalars here.
     */
    public boolean isReadable(long arc) {
        switch((int)arc) {
        case 1:
            return true;
        case 2:
            return true;
        case 3:
            return true;
        case 4:
            return true;
        case 5:
            return true;
        case 6:
            return true;
        case 7:
            return true;
        case 8:
            return true;
        case 9:
            return true;
        case 10:
            return true;
        case 11:
            return true;
        case 12:
            return true;
        case 13:
            return true;
        case 14:
            return true;
        case 15:
            return true;
        case 16:
            return true;
        case 17:
            return true;
        case 18:
            return true;
        case 19:
            return true;
        case 23:
            return true;
        default:
            return false;
        }
    }

    /**
     * Never skips a variable, whatever the arc, data or protocol version.
     */
    public boolean skipVariable(long var, Object data, int pduVersion) {

        return false;
    }

    /**
     * Follows the same arc layout as get. Each scalar arc maps to the IpMBean accessor name
     * without its get prefix; for example, arc 2 gives IpDefaultTTL. Table arcs give
     * noSuchInstance and unknown arcs give noSuchObject.
     */
    public String getAttributeName(long id)
        throws SnmpStatusException {
        switch((int)id) {
        case 1:
            return "IpForwarding";
        case 2:
            return "IpDefaultTTL";
        case 3:
            return "IpInReceives";
        case 4:
            return "IpInHdrErrors";
        case 5:
            return "IpInAddrErrors";
        case 6:
            return "IpForwDatagrams";
        case 7:
            return "IpInUnknownProtos";
        case 8:
            return "IpInDiscards";
        case 9:
            return "IpInDelivers";
        case 10:
            return "IpOutRequests";
        case 11:
            return "IpOutDiscards";
        case 12:
            return "IpOutNoRoutes";
        case 13:
            return "IpReasmTimeout";
        case 14:
            return "IpReasmReqds";
        case 15:
            return "IpReasmOKs";
        case 16:
            return "IpReasmFails";
        case 17:
            return "IpFragOKs";
        case 18:
            return "IpFragFails";
        case 19:
            return "IpFragCreates";
        case 20:
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        case 21:
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        case 22:
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        case 23:
            return "IpRoutingDiscards";
        default:
            throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }

    /**
     * Exactly the three arcs that getTable resolves.
     */
    public boolean isTable(long arc) {
        switch((int)arc) {
        case 20:
            return true;
        case 21:
            return true;
        case 22:
            return true;
        default:
            return false;
        }
    }

    /**
     * Arc 20 is the address table, 21 the route table and 22 the net-to-media table. Each returns
     * the meta stored by registerTableNodes, so it is still null before that call or when a create
     * method returned null. Unknown arcs always give null.
     */
    public SnmpMibTable getTable(long arc) {
        switch((int)arc) {
        case 20:
            return tableIpAddrTable;
        case 21:
            return tableIpRouteTable;
        case 22:
            return tableIpNetToMediaTable;
        default:
            return null;
        }
    }

    /**
     * Builds each table meta through an overridable create method, then has it register its entry
     * node and registers it with the mib under its table name. A null result from a create method
     * skips both steps for that table. The tables are built in arc order 22, 21, 20.
     */
    public void registerTableNodes(SnmpMib mib, MBeanServer server) {

        tableIpNetToMediaTable = createIpNetToMediaTableMetaNode("IpNetToMediaTable","Ip",mib,server);

        if (tableIpNetToMediaTable != null) {
            tableIpNetToMediaTable.registerEntryNode(mib,server);
            mib.registerTableMeta("IpNetToMediaTable", tableIpNetToMediaTable);
        }

        tableIpRouteTable = createIpRouteTableMetaNode("IpRouteTable","Ip",mib,server);

        if (tableIpRouteTable != null) {
            tableIpRouteTable.registerEntryNode(mib,server);
            mib.registerTableMeta("IpRouteTable", tableIpRouteTable);
        }

        tableIpAddrTable = createIpAddrTableMetaNode("IpAddrTable","Ip",mib,server);

        if (tableIpAddrTable != null) {
            tableIpAddrTable.registerEntryNode(mib,server);
            mib.registerTableMeta("IpAddrTable", tableIpAddrTable);
        }
    }

    /**
     * Each create method builds its meta from mib and the shared object server. Overriding one
     * lets a subclass supply a different meta, and returning null leaves that table out of both
     * registerTableNodes and getTable.
     */
    protected IpNetToMediaTableMeta createIpNetToMediaTableMetaNode(String tableName, String groupOid, SnmpMib mib, MBeanServer server) {
        return new IpNetToMediaTableMeta(mib,objectserver);
    }

    protected IpRouteTableMeta createIpRouteTableMetaNode(String tableName, String groupOid, SnmpMib mib, MBeanServer server) {
        return new IpRouteTableMeta(mib,objectserver);
    }

    protected IpAddrTableMeta createIpAddrTableMetaNode(String tableName, String groupOid, SnmpMib mib, MBeanServer server) {
        return new IpAddrTableMeta(mib,objectserver);
    }

    /**
     * Set once in the constructor and shared by the three request-level methods and every table
     * meta built here.
     */
    protected SnmpStandardObjectServer objectserver = null;

    /**
     * These table fields stay null until registerTableNodes assigns them.
     */
    protected IpNetToMediaTableMeta tableIpNetToMediaTable = null;

    protected IpRouteTableMeta tableIpRouteTable = null;

    protected IpAddrTableMeta tableIpAddrTable = null;
}
