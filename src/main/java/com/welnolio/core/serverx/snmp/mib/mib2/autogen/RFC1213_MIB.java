/*
 * Builds an SNMP agent MIB that, once, creates nine groups (Egp, Udp, Tcp, Icmp, Ip, At, Snmp,
 * Interfaces, System) and registers each with the SnmpMib base. init() populates without an MBean
 * server, and preRegister() populates with one so that every group also gets an ObjectName and a
 * server-aware implementation. populate() runs one initX method per group, and each pairs a
 * metadata node with a group object that implements the matching MBean interface. All metadata
 * nodes share one SnmpStandardObjectServer, and table metadata is kept by name in metadatas.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibTable;
import com.sun.management.snmp.agent.SnmpStandardObjectServer;

import java.io.Serializable;
import java.util.Hashtable;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class RFC1213_MIB extends SnmpMib implements Serializable {

    
    /**
     * Constructor for the "RFC1213_MIB" MIB.
     */
    public RFC1213_MIB() {
        super();
        // mibName is the domain of every group ObjectName, so Egp is named
        // "RFC1213_MIB:name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.Egp".
        mibName = "RFC1213_MIB";
    }
    /**
     * Initialization of the "RFC1213_MIB" group and all the table 
     * (recursive initialisation). 
     */
    public void init()
        throws IllegalAccessException {
        // A repeated init() call returns quietly, unlike preRegister(), which throws when the MIB
        // is already populated.
        if (isInitialized) {
            return;
        }
        // IllegalAccessException and RuntimeException pass through unchanged. Any other exception
        // from populate becomes an Error that carries only the original message text.
        try {
            populate(null, null);
        }
        catch (IllegalAccessException x) {
            throw x;
        }
        catch (RuntimeException x) {
            throw x;
        }
        catch (Exception x) {
            throw new Error(x.getMessage());
        }       
        // This is reached only when populate returns normally, so a failed population leaves the
        // flag false.
        isInitialized = true;
    }
    
    /**
     * Initialization of the "RFC1213_MIB" group and all the table 
     * (recursive initialisation). 
     */
    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        // The flag is shared with init(), so registering a MIB that was already initialised
        // through init() also fails here.
        if (isInitialized) {
            throw new InstanceAlreadyExistsException();
        }
        
        // The server is stored in the inherited field before populate runs, so it is already set
        // while the groups register.
        this.server = server;
        
        // With a non-null server, each group computes an ObjectName and is built with the server
        // constructor.
        populate(server, name);
        isInitialized = true;
        
        // The caller's name is returned unchanged as the registered name.
        return name;
    }
    
    /**
     * Populate the "RFC1213_MIB" group and all the table 
     * (recursive initialisation). 
     */
    public void populate(MBeanServer server, ObjectName name)
        throws Exception {
        // The guard makes a direct call to populate a no-op once any path has completed it.
        if (isInitialized) {
            return;
        }
        // An object server created earlier by getStandardObjectServer is reused, so every metadata
        // node receives the same instance.
        if (objectserver == null) {
            objectserver = new SnmpStandardObjectServer();
        }
        // Groups are set up in this fixed order. An exception from one group stops the rest, and
        // isInitialized then stays false.
        initEgp(server);
        initUdp(server);
        initTcp(server);
        initIcmp(server);
        initIp(server);
        initAt(server);
        initSnmp(server);
        initInterfaces(server);
        initSystem(server);
        isInitialized = true;
    }
    
    protected void initEgp(MBeanServer server)
        throws Exception {
        // The OID comes from the inherited getGroupOid, which is given the group name and the
        // RFC1213 dotted OID for the group.
        String oid = getGroupOid("Egp","1.3.6.1.2.1.8");
        ObjectName objname = null;
        // Without a server, objname stays null and the group is registered unnamed.
        if (server != null) {
            objname = getGroupObjectName("Egp",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.Egp");
        }
        EgpMeta meta = createEgpMetaNode("Egp", oid, objname, server);
        // If the factory returns null, which a subclass override can do, the whole group is
        // skipped: no tables, no group object and no registration.
        if (meta == null)
            return;
        // The table nodes are registered first, then the group object is created and attached to
        // the metadata node, and registerGroupNode finally adds both to the MIB under the OID.
        meta.registerTableNodes(this, server);
        EgpMBean group = (EgpMBean) createEgpMBean("Egp", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("Egp", oid, objname, meta, group, server);
        
    }
    
    /**
     * This is an overridable factory. Only this MIB and the shared object server reach the
     * metadata node; the name, OID, ObjectName and server parameters are unused here.
     */
    protected EgpMeta createEgpMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new EgpMeta(this, objectserver);
    }

    /**
     * The result is declared as Object but is cast to EgpMBean in initEgp, so an override must
     * return an EgpMBean or a ClassCastException follows.
     */
    protected Object createEgpMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        if (server != null) {
            return new Egp(this, server);
        }
        else {
            return new Egp(this);
        }
    }

    /**
     * Same sequence as initEgp, applied to the Udp group at 1.3.6.1.2.1.7.
     */
    protected void initUdp(MBeanServer server)
        throws Exception {
        String oid = getGroupOid("Udp","1.3.6.1.2.1.7");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Udp",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.Udp");
        }
        UdpMeta meta = createUdpMetaNode("Udp", oid, objname, server);
        if (meta == null)
            return;
        meta.registerTableNodes(this, server);
        UdpMBean group = (UdpMBean) createUdpMBean("Udp", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("Udp", oid, objname, meta, group, server);
        
    }
    
    protected UdpMeta createUdpMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new UdpMeta(this, objectserver);
    }

    /**
     * The constructor is chosen by whether a server is present; the group name, OID and ObjectName
     * are not used.
     */
    protected Object createUdpMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        if (server != null) {
            return new Udp(this, server);
        }
        else {
            return new Udp(this);
        }
    }

    /**
     * Same sequence for the Tcp group at 1.3.6.1.2.1.6.
     */
    protected void initTcp(MBeanServer server)
        throws Exception {
        String oid = getGroupOid("Tcp","1.3.6.1.2.1.6");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Tcp",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.Tcp");
        }
        TcpMeta meta = createTcpMetaNode("Tcp", oid, objname, server);
        if (meta == null)
            return;
        meta.registerTableNodes(this, server);
        TcpMBean group = (TcpMBean) createTcpMBean("Tcp", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("Tcp", oid, objname, meta, group, server);
        
    }
    
    protected TcpMeta createTcpMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new TcpMeta(this, objectserver);
    }

    protected Object createTcpMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        if (server != null) {
            return new Tcp(this, server);
        }
        else {
            return new Tcp(this);
        }
    }

    /**
     * Same sequence for the Icmp group at 1.3.6.1.2.1.5.
     */
    protected void initIcmp(MBeanServer server)
        throws Exception {
        String oid = getGroupOid("Icmp","1.3.6.1.2.1.5");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Icmp",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.Icmp");
        }
        IcmpMeta meta = createIcmpMetaNode("Icmp", oid, objname, server);
        if (meta == null)
            return;
        meta.registerTableNodes(this, server);
        IcmpMBean group = (IcmpMBean) createIcmpMBean("Icmp", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("Icmp", oid, objname, meta, group, server);
        
    }
    
    protected IcmpMeta createIcmpMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new IcmpMeta(this, objectserver);
    }

    protected Object createIcmpMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        if (server != null) {
            return new Icmp(this, server);
        }
        else {
            return new Icmp(this);
        }
    }

    /**
     * Same sequence for the Ip group at 1.3.6.1.2.1.4.
     */
    protected void initIp(MBeanServer server)
        throws Exception {
        String oid = getGroupOid("Ip","1.3.6.1.2.1.4");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Ip",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.Ip");
        }
        IpMeta meta = createIpMetaNode("Ip", oid, objname, server);
        if (meta == null)
            return;
        meta.registerTableNodes(this, server);
        IpMBean group = (IpMBean) createIpMBean("Ip", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("Ip", oid, objname, meta, group, server);
        
    }
    
    protected IpMeta createIpMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new IpMeta(this, objectserver);
    }

    protected Object createIpMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        if (server != null) {
            return new Ip(this, server);
        }
        else {
            return new Ip(this);
        }
    }

    /**
     * Same sequence for the At group at 1.3.6.1.2.1.3.
     */
    protected void initAt(MBeanServer server)
        throws Exception {
        String oid = getGroupOid("At","1.3.6.1.2.1.3");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("At",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.At");
        }
        AtMeta meta = createAtMetaNode("At", oid, objname, server);
        if (meta == null)
            return;
        meta.registerTableNodes(this, server);
        AtMBean group = (AtMBean) createAtMBean("At", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("At", oid, objname, meta, group, server);
        
    }
    
    protected AtMeta createAtMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new AtMeta(this, objectserver);
    }

    protected Object createAtMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        if (server != null) {
            return new At(this, server);
        }
        else {
            return new At(this);
        }
    }

    /**
     * Same sequence for the Snmp group at 1.3.6.1.2.1.11. Its group class must implement SnmpMBean
     * because of the cast.
     */
    protected void initSnmp(MBeanServer server)
        throws Exception {
        String oid = getGroupOid("Snmp","1.3.6.1.2.1.11");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Snmp",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.Snmp");
        }
        SnmpMeta meta = createSnmpMetaNode("Snmp", oid, objname, server);
        if (meta == null)
            return;
        meta.registerTableNodes(this, server);
        SnmpMBean group = (SnmpMBean) createSnmpMBean("Snmp", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("Snmp", oid, objname, meta, group, server);
        
    }
    
    protected SnmpMeta createSnmpMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new SnmpMeta(this, objectserver);
    }

    protected Object createSnmpMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        if (server != null) {
            return new Snmp(this, server);
        }
        else {
            return new Snmp(this);
        }
    }

    /**
     * Same sequence for the Interfaces group at 1.3.6.1.2.1.2.
     */
    protected void initInterfaces(MBeanServer server)
        throws Exception {
        String oid = getGroupOid("Interfaces","1.3.6.1.2.1.2");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("Interfaces",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.Interfaces");
        }
        InterfacesMeta meta = createInterfacesMetaNode("Interfaces", oid, objname, server);
        if (meta == null)
            return;
        meta.registerTableNodes(this, server);
        InterfacesMBean group = (InterfacesMBean) createInterfacesMBean("Interfaces", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("Interfaces", oid, objname, meta, group, server);
        
    }
    
    protected InterfacesMeta createInterfacesMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new InterfacesMeta(this, objectserver);
    }

    protected Object createInterfacesMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        if (server != null) {
            return new Interfaces(this, server);
        }
        else {
            return new Interfaces(this);
        }
    }

    /**
     * The System group at 1.3.6.1.2.1.1 is set up last, with the same sequence.
     */
    protected void initSystem(MBeanServer server)
        throws Exception {
        String oid = getGroupOid("System","1.3.6.1.2.1.1");
        ObjectName objname = null;
        if (server != null) {
            objname = getGroupObjectName("System",oid,mibName+":name=com.welnolio.core.serverx.snmp.mib.mib2.autogen.System");
        }
        SystemMeta meta = createSystemMetaNode("System", oid, objname, server);
        if (meta == null)
            return;
        meta.registerTableNodes(this, server);
        SystemMBean group = (SystemMBean) createSystemMBean("System", oid, objname, server);
        meta.setInstance(group);
        registerGroupNode("System", oid, objname, meta, group, server);
        
    }
    
    protected SystemMeta createSystemMetaNode(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        return new SystemMeta(this, objectserver);
    }

    protected Object createSystemMBean(String groupName, String groupOid, 
            ObjectName groupObjname, MBeanServer server) {
        // System here is the group class of this package. It shadows java.lang.System throughout
        // the package, so the platform class needs its full name.
        if (server != null) {
            return new System(this, server);
        }
        else {
            return new System(this);
        }
    }

    @Override
    public void registerTableMeta(String name, SnmpMibTable meta) {
    // Field initialisers run after super(), so metadatas is still null if the SnmpMib constructor
    // calls this method. The check turns such a call into a no-op.
    if (metadatas == null) {
      return;
    }

    // A null name is ignored. A null meta would still reach Hashtable.put, which rejects null
    // values with NullPointerException. A duplicate name replaces the earlier entry.
    if (name == null) {
      return;
    }

	metadatas.put(name, meta);
    }

    @Override
    public SnmpMibTable getRegisteredTableMeta(String name) {
        // The same construction-time guard applies here. Unknown names, like a null name, yield
        // null.
        if (metadatas == null) {
            return null;
            }

	if (name == null) {
		return null;
	}

	return (SnmpMibTable)metadatas.get(name);
    }

    /**
     * The object server is created lazily, so callers before or after populate receive the
     * instance that the metadata nodes use.
     */
    public SnmpStandardObjectServer getStandardObjectServer() {
    	if (objectserver == null) {
    		objectserver = new SnmpStandardObjectServer();
    	}

    	return objectserver;
    }
    
    /**
     * The flag is shared by init, preRegister and populate, and it is set only after every group
     * has been set up.
     */
    private boolean isInitialized = false;
    
    /**
     * This field is assigned at most once by this class, on first use from populate or
     * getStandardObjectServer.
     */
    protected SnmpStandardObjectServer objectserver;
    /**
     * Table metadata is keyed by table name. Hashtable methods are synchronized, so concurrent
     * registration and lookup do not corrupt the map.
     */
    protected final Hashtable metadatas = new Hashtable();

}
