/*
 * Serves the address-translation group node of the MIB. Its only child, arc 1, is a table, not a
 * scalar, so every leaf-level get, set and check is refused. Reads and writes reach the table
 * through getTable. registerTableNodes must run before getTable(1) can return anything other than
 * null. It builds the table meta through an overridable factory, registers that table's entry
 * node, then registers the table with the MIB. Sub-requests are forwarded to the shared object
 * server, as in the entry meta.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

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

public class AtMeta
    extends SnmpMibGroup
    implements Serializable, SnmpStandardMetaServer {


    // Constructor
    public AtMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
        objectserver = objserv;
        try {
            // Registers arc 1, the table's position under this group. An IllegalAccessException
            // from the registration is rethrown unchecked, keeping only its message, so the
            // constructor declares no checked exception.
            registerObject(1);

        } catch(IllegalAccessException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    // get method for the leaf node(s)
    public SnmpValue get(long var, Object data)
        throws SnmpStatusException {
        switch((int)var) {
            case 1: // AtTable
                // Arc 1 exists but is a table, so asking for it as a leaf value gives
                // noSuchInstance. Any other arc gives noSuchObject.
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
                
            default:
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }

    // set method for the leaf node(s)
        public SnmpValue set(SnmpValue x, long var, Object data)
            throws SnmpStatusException {
            // set the leaf node depending on subidentifier var
               switch((int)var) {
                default:
                // The group has no writable leaves, so every set attempt fails as not writable
                // whatever the arc.
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
        }


    // check method for the leaf node(s)
        public void check(SnmpValue x, long var, Object data)
            throws SnmpStatusException {
            // check the leaf node depending on subidentifier var
            switch((int)var) {
                default:
                // The check phase refuses every arc the same way set does.
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
        }


    // Variables for the aggregated tables
    protected AtTableMeta tableAtTable = null;

    // Variables for the members (leaf nodes)
    protected AtMBean node;


    // Sets the managed instance
    protected void setInstance(AtMBean instance) {
        // Binds the group bean. Nothing shown in this class reads node afterwards.
        node = instance;
    }


    // Methods for managing sub-Oids table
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
     * Returns false for every arc, because the group's only child is a table and not a variable.
     * isReadable gives the same answer.
     */
    public boolean isVariable(long var) {
        switch((int)var) {
            default:
                return false;
        }
    }

    public boolean isReadable(long var) {
        switch((int)var) {
            default:
                return false;
        }
    }

    public boolean skipVariable(long var, Object data, int pduVersion) {
    return false;
    }

    public String getAttributeName(long pos) throws SnmpStatusException {
        switch((int)pos) {
            case 1:
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            default:
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }

    // Methods for handling table access
    public boolean isTable(long var) {
        // Only arc 1 is a table. For example, isTable(1) is true and isTable(2) is false.
        switch ((int)var) {
            case 1:
                return true;
            default:
                return false;
        }
    }

    /**
     * Arc 1 returns tableAtTable, which is null until registerTableNodes has stored a created
     * table.
     */
    public SnmpMibTable getTable(long var) {
        switch ((int)var) {
            case 1:
                return tableAtTable;
        }
        // Any arc other than 1 has no table and yields null.
        return null;
    }


    // Creation of table metas node
    public void registerTableNodes(SnmpMib mib, MBeanServer server) {
        // The factory is called with the table and group names. A subclass may override it, and a
        // null return skips all registration.
        tableAtTable = createAtTableMetaNode("AtTable","At", mib, server);
        if (tableAtTable != null) {
            // The entry node is registered on the table meta first, and only then is the table
            // registered with the MIB under the name "AtTable". The table is therefore complete
            // when the MIB first sees it.
            tableAtTable.registerEntryNode(mib, server); 
            mib.registerTableMeta("AtTable", tableAtTable);
        }
    }

    protected AtTableMeta createAtTableMetaNode(String name, String groupName, SnmpMib mib, MBeanServer server) {
        // The default factory ignores name, groupName and server, and builds the table meta with
        // the same shared object server as this group.
        return new AtTableMeta(mib, objectserver);
    }

    protected SnmpStandardObjectServer objectserver = null;
}
