package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpCounter;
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
 * This class is used for representing "SystemStats" group
 */

public class SystemStatsMeta extends SnmpMibGroup 
       implements Serializable, SnmpStandardMetaServer {

    /* An accessor to the Mib Node:"SystemStats" */
    protected SystemStatsMBean node;

    /**
     * Constructor for the "SystemStats" group.
     */ 
    public SystemStatsMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) { 
        // Initialize the objectserver
        //      
        objectserver = objserv; 

        // Register the variable arcs of this group
        //      
        try {
            // Each arc registered here must also be handled in get, isVariable, isReadable and
            // getAttributeName. An arc that is registered but missing from get is answered with
            // status 225. Every switch below lists the arcs in this same order.
            registerObject(50);
            registerObject(66);
            registerObject(65);
            registerObject(64);
            registerObject(63);
            registerObject(62);
            registerObject(61);
            registerObject(60);
            registerObject(11);
            registerObject(10);
            registerObject(9);
            registerObject(8);
            registerObject(7);
            registerObject(59);
            registerObject(58);
            registerObject(6);
            registerObject(57);
            registerObject(5);
            registerObject(4);
            registerObject(56);
            registerObject(3);
            registerObject(55);
            registerObject(2);
            registerObject(54);
            registerObject(1);
            registerObject(53);
            registerObject(52);
            registerObject(51);

        } catch (IllegalAccessException e) {
            // Only the message of the IllegalAccessException is carried over. Its stack trace is
            // not kept as a cause.
            throw new RuntimeException(e.getMessage());
        }
    } 

    /**
     * Get the variable identified by arc within this group.
     * Throws an SnmpStatusException if the variable does not exist. 
     */
    public SnmpValue get(long arc, Object data) throws SnmpStatusException {
        //--AgentGen BEGIN=SystemStats::get
         switch((int) arc) {
                // node stays null until setInstance is called, so a get before then throws
                // NullPointerException. The arc is cast to int before matching, so 4294967346
                // (2^32 + 50) would also match this case.
                case 50:
                    // Arcs 50 to 66 are wrapped as SnmpCounter, arc 2 as SnmpString and the other
                    // arcs as SnmpInt. Changing a wrapper changes the SNMP syntax that managers
                    // see for that variable.
                    return new SnmpCounter(node.getSsCpuRawUser());
                case 66:
                    return new SnmpCounter(node.getSsCpuRawGuestNice());
                case 65:
                    return new SnmpCounter(node.getSsCpuRawGuest());
                case 64:
                    return new SnmpCounter(node.getSsCpuRawSteal());
                case 63:
                    return new SnmpCounter(node.getSsRawSwapOut());
                case 62:
                    return new SnmpCounter(node.getSsRawSwapIn());
                case 61:
                    return new SnmpCounter(node.getSsCpuRawSoftIRQ());
                case 60:
                    return new SnmpCounter(node.getSsRawContexts());
                case 11:
                    return new SnmpInt(node.getSsCpuIdle());
                case 10:
                    return new SnmpInt(node.getSsCpuSystem());
                case 9:
                    return new SnmpInt(node.getSsCpuUser());
                case 8:
                    return new SnmpInt(node.getSsSysContext());
                case 7:
                    return new SnmpInt(node.getSsSysInterrupts());
                case 59:
                    return new SnmpCounter(node.getSsRawInterrupts());
                case 58:
                    return new SnmpCounter(node.getSsIORawReceived());
                case 6:
                    return new SnmpInt(node.getSsIOReceive());
                case 57:
                    return new SnmpCounter(node.getSsIORawSent());
                case 5:
                    return new SnmpInt(node.getSsIOSent());
                case 4:
                    return new SnmpInt(node.getSsSwapOut());
                case 56:
                    return new SnmpCounter(node.getSsCpuRawInterrupt());
                case 3:
                    return new SnmpInt(node.getSsSwapIn());
                case 55:
                    return new SnmpCounter(node.getSsCpuRawKernel());
                case 2:
                    return new SnmpString(node.getSsErrorName());
                case 54:
                    return new SnmpCounter(node.getSsCpuRawWait());
                case 1:
                    return new SnmpInt(node.getSsIndex());
                case 53:
                    return new SnmpCounter(node.getSsCpuRawIdle());
                case 52:
                    return new SnmpCounter(node.getSsCpuRawSystem());
                case 51:
                    return new SnmpCounter(node.getSsCpuRawNice());

            // Any arc not listed above lands here, including one that the constructor registered
            // but this switch does not handle.
            default :
                // OID Mismatch
                //
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }        //--AgentGen END
    }

    /**
     * Set the variable identified by arc within this group.
     * Always throws an SnmpStatusException since no variable of this group is writable. 
     */
    public SnmpValue set(SnmpValue x, long arc, Object data) 
        throws SnmpStatusException {
        //--AgentGen BEGIN=SystemStats::set
         switch( (int) arc ) {
            // Every arc, listed or not, falls through to default. So set always fails with status
            // 17, the SNMP notWritable error status. To make a variable writable, give it its own
            // case before default.
            case 50 :
            case 66 :
            case 65 :
            case 64 :
            case 63 :
            case 62 :
            case 61 :
            case 60 :
            case 11 :
            case 10 :
            case 9 :
            case 8 :
            case 7 :
            case 59 :
            case 58 :
            case 6 :
            case 57 :
            case 5 :
            case 4 :
            case 56 :
            case 3 :
            case 55 :
            case 2 :
            case 54 :
            case 1 :
            case 53 :
            case 52 :
            case 51 :
            default :
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }        //--AgentGen END
    }

    /**
     * Check the setting of the variable identified by arc within this group.
     * Always throws an SnmpStatusException since no variable of this group is writable.
     */
    public void check(SnmpValue x, long arc, Object data) 
        throws SnmpStatusException {
        //--AgentGen BEGIN=SystemStats::check
         switch((int) arc) {
            // This falls through the same way as set. check rejects every arc with status 17 and
            // never looks at the value.
            case 50 :
            case 66 :
            case 65 :
            case 64 :
            case 63 :
            case 62 :
            case 61 :
            case 60 :
            case 11 :
            case 10 :
            case 9 :
            case 8 :
            case 7 :
            case 59 :
            case 58 :
            case 6 :
            case 57 :
            case 5 :
            case 4 :
            case 56 :
            case 3 :
            case 55 :
            case 2 :
            case 54 :
            case 1 :
            case 53 :
            case 52 :
            case 51 :
            default :
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }        //--AgentGen END
    }

    //--AgentGen BEGIN=SystemStats::AccessFunctions
    protected void setInstance(SystemStatsMBean mbean) {
        // This must be called before the first get. It replaces the node used by all later
        // requests.
        node = mbean;
    }
    //--AgentGen END

    /**
     * Get the value of a scalar variable. Upper layer of the agent call this
     * method through the MIB interface.
     * 
     * @exception SnmpStatusException If the access to the variable is not allowed
     */
    public void get(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        // objectserver is the one passed to the constructor. The "= null" initializer on the field
        // runs before the constructor body, so it does not undo that assignment.
        objectserver.get(this, req, depth);
    }

    /**
     * Set the value of a scalar variable. Upper layer of the agent call this
     * method through the MIB interface.
     * 
     * @exception SnmpStatusException If the access to the variable is not allowed
     */
    public void set(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        objectserver.set(this, req, depth);
    }

    /**
     * Check a value for a scalar variable. Upper layer of the agent call this
     * method through the MIB interface.
     * 
     * @exception SnmpStatusException If the access to the variable is not allowed
     */
    public void check(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        objectserver.check(this, req, depth);
    }

    /**
     * Sees whether a variable is defined in this group.
     */
    public boolean isVariable(long arc) {
        switch((int) arc) {
            // This list must match the registered arcs. An arc that returns false here is not
            // treated as a variable of this group, even if get handles it.
            case 50 :
            case 66 :
            case 65 :
            case 64 :
            case 63 :
            case 62 :
            case 61 :
            case 60 :
            case 11 :
            case 10 :
            case 9 :
            case 8 :
            case 7 :
            case 59 :
            case 58 :
            case 6 :
            case 57 :
            case 5 :
            case 4 :
            case 56 :
            case 3 :
            case 55 :
            case 2 :
            case 54 :
            case 1 :
            case 53 :
            case 52 :
            case 51 :
                return true;
            default :
                return false;
        }
    }

    /**
     * Sees whether a variable is readable.
     */
    public boolean isReadable(long arc) {
        switch((int) arc) {
            // All 28 variables are readable, the same set that isVariable accepts.
            case 50 :
            case 66 :
            case 65 :
            case 64 :
            case 63 :
            case 62 :
            case 61 :
            case 60 :
            case 11 :
            case 10 :
            case 9 :
            case 8 :
            case 7 :
            case 59 :
            case 58 :
            case 6 :
            case 57 :
            case 5 :
            case 4 :
            case 56 :
            case 3 :
            case 55 :
            case 2 :
            case 54 :
            case 1 :
            case 53 :
            case 52 :
            case 51 :
                return true;
            default :
                return false;
        }
    }

    /**
     * Returning false keeps every variable in responses for every PDU version.
     */
    public boolean skipVariable(long arc, Object data, int pduVersion) { 
        // NO '@skipArc' tag was found in your mib.
        // Should return false unless you know what you do...
        return false; 
    }

    /**
     * Each name is the MBean getter name without its "get" prefix. For example, arc 50 gives
     * "SsCpuRawUser", which matches getSsCpuRawUser. Unknown ids throw status 225, the same as
     * get.
     */
    public String getAttributeName(long id) throws SnmpStatusException { 
        // NO '@attributeName' tag was found in your mib.

        switch((int) id) {
            case 50 :
                return "SsCpuRawUser";
            case 66 :
                return "SsCpuRawGuestNice";
            case 65 :
                return "SsCpuRawGuest";
            case 64 :
                return "SsCpuRawSteal";
            case 63 :
                return "SsRawSwapOut";
            case 62 :
                return "SsRawSwapIn";
            case 61 :
                return "SsCpuRawSoftIRQ";
            case 60 :
                return "SsRawContexts";
            case 11 :
                return "SsCpuIdle";
            case 10 :
                return "SsCpuSystem";
            case 9 :
                return "SsCpuUser";
            case 8 :
                return "SsSysContext";
            case 7 :
                return "SsSysInterrupts";
            case 59 :
                return "SsRawInterrupts";
            case 58 :
                return "SsIORawReceived";
            case 6 :
                return "SsIOReceive";
            case 57 :
                return "SsIORawSent";
            case 5 :
                return "SsIOSent";
            case 4 :
                return "SsSwapOut";
            case 56 :
                return "SsCpuRawInterrupt";
            case 3 :
                return "SsSwapIn";
            case 55 :
                return "SsCpuRawKernel";
            case 2 :
                return "SsErrorName";
            case 54 :
                return "SsCpuRawWait";
            case 1 :
                return "SsIndex";
            case 53 :
                return "SsCpuRawIdle";
            case 52 :
                return "SsCpuRawSystem";
            case 51 :
                return "SsCpuRawNice";

            default : 
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }

    /**
     * Returns always false since '@table' tag was not added to this group  
     */
    public boolean isTable(long arc) {
        // The group has no tables, so every arc gives false. getTable likewise returns null for
        // every arc.
        switch((int) arc) {
            default :
                return false;
        } 
    }

    public SnmpMibTable getTable(long arc) {
        return null;
    } 

    /**
     * There is nothing to register because the group has no tables.
     */
    public void registerTableNodes(SnmpMib mib, MBeanServer server) {
        // NO '@table' tag was found in your mib
        // skipping ...
    }

    /**
     * Handles to attached metadata.
     */
    protected SnmpStandardObjectServer objectserver = null;
}
