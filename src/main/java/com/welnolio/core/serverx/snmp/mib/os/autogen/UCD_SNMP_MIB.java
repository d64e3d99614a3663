package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibTable;
import com.sun.management.snmp.agent.SnmpStandardObjectServer;

import java.io.Serializable;
import java.util.Hashtable;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class UCD_SNMP_MIB extends SnmpMib implements Serializable {

    /**
     * Set to true once populate has run, so that the MIB is populated
     * only once.
     */
    private boolean isInitialized = false;

    /**
     * Object server used to build the meta nodes. A default
     * SnmpStandardObjectServer is created if none is set.
     */
    protected SnmpStandardObjectServer objectserver = null;
    
    /**
     * Table meta-nodes registered in this MIB, by table name.
     */
    protected final Hashtable metadatas  = new Hashtable();
    
    
    // Constructors.
    //--------------    
    /**
     * Constructor. Sets the MIB name; the groups are built by populate().
     */
    public UCD_SNMP_MIB() {
	// mibName is the JMX domain of the Ucdavis group name. With "_Ucdavis" appended, it is also
	// the domain of every other group, so changing it renames all registered group MBeans.
	mibName  = "UCD_SNMP_MIB";
    }

    
    // Methods.
    //---------
    /**
     * Call the populate method.
     * When this is done, the instance is marked as initialized, so that another
     * call to init() will not have any effect.
     */ 
    public void init() throws IllegalAccessException {
	if (isInitialized) return;
	try {
	    // With a null server, no group ObjectNames are built and nothing is registered in an
	    // MBeanServer.
	    populate(null,null);
	} catch(IllegalAccessException x) {
	    throw x;
	} catch(RuntimeException x) {
	    throw x;
	} catch(Exception x) {
	    // Checked exceptions other than IllegalAccessException become an Error that carries only
	    // the original message.
	    throw new Error(x.getMessage());
	}
	// Reached only when populate returned normally. If it threw, the flag stays false.
	isInitialized = true;
    }
    
    /**
     * This method is called when the MIB is registered as the MBean.
     * It stores the MBeanServer and then calls populate. Fails if the
     * MIB is already initialized.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName name)
	throws Exception {
	// init() sets the same flag, so a MIB that was already set up through init() can no longer be
	// registered in an MBeanServer.
	if (isInitialized) throw new InstanceAlreadyExistsException();
	// server is the field inherited from SnmpMib. It is set before populate builds the groups.
	this.server = server;
	populate(server,name);
	isInitialized = true;
	return name;
    }
    
    
    /**
     * Create the groups of this MIB - and register them in the MBeanServer
     * if the server is not null.
     * This method is called by the init() method with both null values,
     * and by preRegister() when registered in an MBeanServer.
     */ 
    public void populate(MBeanServer server, ObjectName name) throws Exception
    {
    // Makes a direct call to populate after init() or preRegister() a no-op.
    if (isInitialized) return;
    if (objectserver == null) {
		objectserver = new SnmpStandardObjectServer();
    }
    
    // Each init builds and registers one group. If one throws, the groups after it are not built
    // and isInitialized stays false.
    initUcdavis(server);		
    initLogMatch(server);		
    initMemory(server);		
    initSystemStats(server);		
    initSnmperrs(server);		
    initVersion(server);		
    isInitialized = true;
    }

    /**
     * Call the appropriate constructor of Ucdavis - according to whether this MIB
     * has been registered in an MBeanServer or not. If it has been registered
     * we provide it.
     */
    protected void initUcdavis(MBeanServer server) throws Exception {
        // The second argument is the default OID passed for this group.
        final String oid  = getGroupOid("Ucdavis",
        "1.3.6.1.4.1.2021");
        ObjectName objname = null;
        if (server != null) {
            // For example,
            // "UCD_SNMP_MIB:name=com.welnolio.core.serverx.snmp.mib.os.autogen.Ucdavis". A name
            // is built only when a server is present.
            objname = getGroupObjectName("Ucdavis", oid, mibName + 
            ":name=" +   com.welnolio.core.serverx.snmp.mib.os.autogen.Ucdavis.class.getName());
        }
        final UcdavisMeta meta = createUcdavisMetaNode("Ucdavis",oid,objname,server);
        // If an overriding create...MetaNode returns null, the whole group is skipped: no tables,
        // no group MBean, nothing registered.
        if (meta != null)
        {
            // Table meta-nodes must be stored before the group MBean is built. The group
            // constructor creates the Table* objects, and those find their meta-node by name
            // through getRegisteredTableMeta (TablePrTable looks up "PrTable").
            meta.registerTableNodes(this, server);
            final UcdavisMBean group = 
                (UcdavisMBean)createUcdavisMBean("Ucdavis",oid,objname,server);
            meta.setInstance(group);
            registerGroupNode("Ucdavis", oid, objname, meta, group, server);
        }
    }

    /**
     * Build the Meta node for Ucdavis.
     * If you want to build a specialized meta-node (subclass of the default generated
     * meta-node) then you need to overload this method.
     * <br>The method getStandardObjectServer() can be used to obtain the ObjectServer
     * in charge of instantiating the SnmpMibTable meta-nodes.
     */
    protected UcdavisMeta createUcdavisMetaNode(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        // populate creates objectserver before any init method runs, so this passes a non-null
        // server when reached from populate.
        return new UcdavisMeta(this, objectserver);
    }

    /**
     * Build the MBean for Ucdavis.
     * If you want to build a specialized MBean (subclass of the default generated
     * MBean) then you need to overload this method.
     */
    protected Object createUcdavisMBean(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        // With a server, Ucdavis hands it to its tables. TablePrTable then registers each new row
        // in that server.
        if (server != null)
            return new Ucdavis(this, server);
        else
            return new Ucdavis(this);
    }

    /**
     * Call the appropriate constructor of LogMatch - according to whether this MIB
     * has been registered in an MBeanServer or not. If it has been registered
     * we provide it.
     */
    protected void initLogMatch(MBeanServer server) throws Exception {
        final String oid  = getGroupOid("LogMatch",
        "1.3.6.1.4.1.2021.16");
        ObjectName objname = null;
        if (server != null) {
            // LogMatch and all later groups use the domain mibName + "_Ucdavis", for example
            // "UCD_SNMP_MIB_Ucdavis:name=com.welnolio.core.serverx.snmp.mib.os.autogen.LogMatch".
            objname = getGroupObjectName("LogMatch", oid, mibName + "_Ucdavis" + 
            ":name=" +   com.welnolio.core.serverx.snmp.mib.os.autogen.LogMatch.class.getName());
        }
        final LogMatchMeta meta = createLogMatchMetaNode("LogMatch",oid,objname,server);
        if (meta != null)
        {
            meta.registerTableNodes(this, server);
            final LogMatchMBean group = 
                (LogMatchMBean)createLogMatchMBean("LogMatch",oid,objname,server);
            meta.setInstance(group);
            registerGroupNode("LogMatch", oid, objname, meta, group, server);
        }
    }

    /**
     * Build the Meta node for LogMatch.
     * If you want to build a specialized meta-node (subclass of the default generated
     * meta-node) then you need to overload this method.
     * <br>The method getStandardObjectServer() can be used to obtain the ObjectServer
     * in charge of instantiating the SnmpMibTable meta-nodes.
     */
    protected LogMatchMeta createLogMatchMetaNode(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        return new LogMatchMeta(this, objectserver);
    }

    /**
     * Build the MBean for LogMatch.
     * If you want to build a specialized MBean (subclass of the default generated
     * MBean) then you need to overload this method.
     */
    protected Object createLogMatchMBean(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        if (server != null)
            return new LogMatch(this, server);
        else
            return new LogMatch(this);
    }

    /**
     * Call the appropriate constructor of Memory - according to whether this MIB
     * has been registered in an MBeanServer or not. If it has been registered
     * we provide it.
     */
    protected void initMemory(MBeanServer server) throws Exception {
        final String oid  = getGroupOid("Memory",
        "1.3.6.1.4.1.2021.4");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Memory", oid, mibName + "_Ucdavis" + 
            ":name=" +   com.welnolio.core.serverx.snmp.mib.os.autogen.Memory.class.getName());
        }
        final MemoryMeta meta = createMemoryMetaNode("Memory",oid,objname,server);
        if (meta != null)
        {
            meta.registerTableNodes(this, server);
            final MemoryMBean group = 
                (MemoryMBean)createMemoryMBean("Memory",oid,objname,server);
            meta.setInstance(group);
            registerGroupNode("Memory", oid, objname, meta, group, server);
        }
    }

    /**
     * Build the Meta node for Memory.
     * If you want to build a specialized meta-node (subclass of the default generated
     * meta-node) then you need to overload this method.
     * <br>The method getStandardObjectServer() can be used to obtain the ObjectServer
     * in charge of instantiating the SnmpMibTable meta-nodes.
     */
    protected MemoryMeta createMemoryMetaNode(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        return new MemoryMeta(this, objectserver);
    }

    /**
     * Build the MBean for Memory.
     * If you want to build a specialized MBean (subclass of the default generated
     * MBean) then you need to overload this method.
     */
    protected Object createMemoryMBean(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        if (server != null)
            return new Memory(this, server);
        else
            return new Memory(this);
    }

    /**
     * Call the appropriate constructor of SystemStats - according to whether this MIB
     * has been registered in an MBeanServer or not. If it has been registered
     * we provide it.
     */
    protected void initSystemStats(MBeanServer server) throws Exception {
        final String oid  = getGroupOid("SystemStats",
        "1.3.6.1.4.1.2021.11");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("SystemStats", oid, mibName + "_Ucdavis" + 
            ":name=" +   com.welnolio.core.serverx.snmp.mib.os.autogen.SystemStats.class.getName());
        }
        final SystemStatsMeta meta = createSystemStatsMetaNode("SystemStats",oid,objname,server);
        if (meta != null)
        {
            meta.registerTableNodes(this, server);
            final SystemStatsMBean group = 
                (SystemStatsMBean)createSystemStatsMBean("SystemStats",oid,objname,server);
            meta.setInstance(group);
            registerGroupNode("SystemStats", oid, objname, meta, group, server);
        }
    }

    /**
     * Build the Meta node for SystemStats.
     * If you want to build a specialized meta-node (subclass of the default generated
     * meta-node) then you need to overload this method.
     * <br>The method getStandardObjectServer() can be used to obtain the ObjectServer
     * in charge of instantiating the SnmpMibTable meta-nodes.
     */
    protected SystemStatsMeta createSystemStatsMetaNode(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        return new SystemStatsMeta(this, objectserver);
    }

    /**
     * Build the MBean for SystemStats.
     * If you want to build a specialized MBean (subclass of the default generated
     * MBean) then you need to overload this method.
     */
    protected Object createSystemStatsMBean(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        if (server != null)
            return new SystemStats(this, server);
        else
            return new SystemStats(this);
    }

    /**
     * Call the appropriate constructor of Snmperrs - according to whether this MIB
     * has been registered in an MBeanServer or not. If it has been registered
     * we provide it.
     */
    protected void initSnmperrs(MBeanServer server) throws Exception {
        final String oid  = getGroupOid("Snmperrs",
        "1.3.6.1.4.1.2021.101");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Snmperrs", oid, mibName + "_Ucdavis" + 
            ":name=" +   com.welnolio.core.serverx.snmp.mib.os.autogen.Snmperrs.class.getName());
        }
        final SnmperrsMeta meta = createSnmperrsMetaNode("Snmperrs",oid,objname,server);
        if (meta != null)
        {
            meta.registerTableNodes(this, server);
            final SnmperrsMBean group = 
                (SnmperrsMBean)createSnmperrsMBean("Snmperrs",oid,objname,server);
            meta.setInstance(group);
            registerGroupNode("Snmperrs", oid, objname, meta, group, server);
        }
    }

    /**
     * Build the Meta node for Snmperrs.
     * If you want to build a specialized meta-node (subclass of the default generated
     * meta-node) then you need to overload this method.
     * <br>The method getStandardObjectServer() can be used to obtain the ObjectServer
     * in charge of instantiating the SnmpMibTable meta-nodes.
     */
    protected SnmperrsMeta createSnmperrsMetaNode(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        return new SnmperrsMeta(this, objectserver);
    }

    /**
     * Build the MBean for Snmperrs.
     * If you want to build a specialized MBean (subclass of the default generated
     * MBean) then you need to overload this method.
     */
    protected Object createSnmperrsMBean(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        if (server != null)
            return new Snmperrs(this, server);
        else
            return new Snmperrs(this);
    }

    /**
     * Call the appropriate constructor of Version - according to whether this MIB
     * has been registered in an MBeanServer or not. If it has been registered
     * we provide it.
     */
    protected void initVersion(MBeanServer server) throws Exception {
        final String oid  = getGroupOid("Version",
        "1.3.6.1.4.1.2021.100");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Version", oid, mibName + "_Ucdavis" + 
            ":name=" +   com.welnolio.core.serverx.snmp.mib.os.autogen.Version.class.getName());
        }
        final VersionMeta meta = createVersionMetaNode("Version",oid,objname,server);
        if (meta != null)
        {
            meta.registerTableNodes(this, server);
            final VersionMBean group = 
                (VersionMBean)createVersionMBean("Version",oid,objname,server);
            meta.setInstance(group);
            registerGroupNode("Version", oid, objname, meta, group, server);
        }
    }

    /**
     * Build the Meta node for Version.
     * If you want to build a specialized meta-node (subclass of the default generated
     * meta-node) then you need to overload this method.
     * <br>The method getStandardObjectServer() can be used to obtain the ObjectServer
     * in charge of instantiating the SnmpMibTable meta-nodes.
     */
    protected VersionMeta createVersionMetaNode(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        return new VersionMeta(this, objectserver);
    }

    /**
     * Build the MBean for Version.
     * If you want to build a specialized MBean (subclass of the default generated
     * MBean) then you need to overload this method.
     */
    protected Object createVersionMBean(String groupName,String groupOid,ObjectName groupObjname,MBeanServer server) {
        if (server != null)
            return new Version(this, server);
        else
            return new Version(this);
    }

    /**
     * Register a SnmpMibTable object in this SnmpMib.
     * @param name  The table name as defined in the MIB file (case sensitive).
     * @param meta  The SnmpMibTable meta-node to be registered.
     */
    @Override
    public void registerTableMeta(String name, SnmpMibTable meta) {
        // Hashtable rejects null keys and null values. A null name is ignored here, while a null
        // meta would throw NullPointerException.
        if (metadatas == null) return;
        if (name == null) return;
        metadatas.put(name, meta);
    }
    /**
     * Returns the Meta node corresponding to a Table.
     * Returns null if no MetaNode matching the name can be found.
     * @param name  The table name (case sensitive)
     */
    @Override
    public SnmpMibTable getRegisteredTableMeta(String name) {
        if (metadatas == null) return null;
        if (name == null) return null;
  	    // A null name returns null instead of reaching Hashtable.get, which would throw.
  	    return (SnmpMibTable) metadatas.get(name);
    }

    /**
     * Returns the Object Server associated with this MIB.
     * If none was defined, initialize a default one.
     */
    public SnmpStandardObjectServer getStandardObjectServer() {
	// Created lazily. populate uses the same field, so meta-nodes and callers share one instance.
	if (objectserver == null) {
	    objectserver = new SnmpStandardObjectServer();
	}
	return objectserver;
    }

}
