/*
 * Serves the columns of one SNMP table entry by reading and writing an LaEntryMBean held in node.
 * Request-level get, set and check calls pass the whole sub-request to the
 * SnmpStandardObjectServer, which then works through the per-variable overloads. Those overloads
 * switch on the column arc and call the matching MBean getter, setter or checker. setInstance must
 * run before any per-variable call, because node is only assigned there. Only arc 4 accepts
 * writes; every other arc, known or unknown, is refused as not writable.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpInt;
import com.sun.management.snmp.SnmpOpaque;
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

public class LaEntryMeta extends SnmpMibEntry implements
        Serializable, SnmpStandardMetaServer {

    // Constructor for the "LaEntry" group
    public LaEntryMeta(SnmpMib myMib,
            SnmpStandardObjectServer objectserver) {
        super();

        this.objectserver = objectserver;
        // One slot for each of the eight column arcs that isVariable, isReadable and
        // getAttributeName also recognise; a new column must be added to all four.
        varList = new int[8];

        varList[0] = 6;
        varList[1] = 5;
        varList[2] = 4;
        varList[3] = 3;

        // Arcs 100 and 101 sit apart from the 1 to 6 run, so the list is not in order as filled.
        varList[4] = 101;

        varList[5] = 2;
        varList[6] = 1;
        varList[7] = 100;

        // Sorting leaves the arcs in ascending order, {1,2,3,4,5,6,100,101}, so a walk over the
        // columns visits 100 before 101 even though 101 was stored first.
        SnmpMibNode.sort(varList);
    }

    // Generic Get/Set/Check methods for the "LaEntry" group

    public SnmpValue get(long var, Object data) throws SnmpStatusException {

        // The long arc is narrowed to int before the switch.
        switch ((int) var) {
        case 1:
            return new SnmpInt(node.getLaIndex());

        case 2:
            return new SnmpString(node.getLaNames());

        case 3:
            return new SnmpString(node.getLaLoad());

        case 4:
            return new SnmpString(node.getLaConfig());

        case 5:
            return new SnmpInt(node.getLaLoadInt());

        // The MBean value is wrapped as an SnmpOpaque, not as a string or integer.
        case 6:
            return new SnmpOpaque(node.getLaLoadFloat());

        case 101:
            return new SnmpString(node.getLaErrMessage());

        case 100:
            return new SnmpInt(node.getLaErrorFlag());

        default:
            // An arc outside the eight columns gives noSuchObject on read, not an error about
            // access.
            throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }

    public SnmpValue set(SnmpValue value, long var, Object data)
            throws SnmpStatusException {

        switch ((int) var) {
        case 1:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 2:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 3:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        // The value is stored through setLaConfig and then read back, so the reply carries what
        // the MBean kept rather than the raw request value.
        case 4:
            if (value instanceof SnmpString) {
                node.setLaConfig(((SnmpString) value).toString());
                return new SnmpString(node.getLaConfig());
            } else {
                // A non-string value for the only writable column is refused as the wrong type
                // before the MBean is touched.
                throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);
            }

        case 5:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 6:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 101:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 100:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        default:
            // On write, unknown arcs get the same not-writable status as the read-only columns,
            // unlike get, which reports noSuchObject.
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
    }

    public void check(SnmpValue value, long var, Object data)
            throws SnmpStatusException {

        switch ((int) var) {
        case 1:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 2:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 3:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 4:
            // Mirrors set for arc 4: checkLaConfig may throw to refuse the value, and nothing is
            // stored during this step.
            if (value instanceof SnmpString) {
                node.checkLaConfig(((SnmpString) value).toString());
                return;
            } else {
                throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);
            }

        case 5:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 6:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 101:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 100:

            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        default:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
    }

    /**
     * Link the "LaEntry" group callbacks with the MBean containing the actual
     * implementation of the variables.
     */
    protected void setInstance(LaEntryMBean instance) {
        // Until this runs, node is null and every per-variable get, set or check ends in a
        // NullPointerException.
        this.node = instance;
    }

    public void get(SnmpMibSubRequest req, int depth)
            throws SnmpStatusException {
        // The object server gets this meta object so it can resolve each variable in the request
        // through the per-variable methods.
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
     * True for exactly the eight arcs held in varList.
     */
    public boolean isVariable(long varOid) {
        switch ((int) varOid) {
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
        case 101:
            return true;
        case 100:
            return true;
        default:
            return false;
        }
    }

    /**
     * Every known column is readable, including arc 4, the writable one.
     */
    public boolean isReadable(long var) {
        switch ((int) var) {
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
        case 101:
            return true;
        case 100:
            return true;
        default:
            return false;
        }
    }

    public boolean skipVariable(long var, Object data, int depth) {
        // No column is ever skipped, so each of the eight is offered to every request.
        return false;
    }

    /**
     * Gives the MBean attribute name for an arc, such as 5 to "LaLoadInt"; unknown arcs throw
     * noSuchObject.
     */
    public String getAttributeName(long pos) throws SnmpStatusException {
        switch ((int) pos) {
        case 1:
            return "LaIndex";
        case 2:
            return "LaNames";
        case 3:
            return "LaLoad";
        case 4:
            return "LaConfig";
        case 5:
            return "LaLoadInt";
        case 6:
            return "LaLoadFloat";
        case 101:
            return "LaErrMessage";
        case 100:
            return "LaErrorFlag";
        default:
            throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }

    /**
     * The MBean backing every column; assigned only by setInstance.
     */
    protected LaEntryMBean node;
    /**
     * Assigned by the constructor; every request-level call goes through it.
     */
    protected SnmpStandardObjectServer objectserver = null;
}
