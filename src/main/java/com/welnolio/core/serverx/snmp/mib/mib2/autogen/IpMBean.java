/*
 * Declares the IP group's management view: read access to each scalar, set and check pairs for the
 * two writable scalars, and access to the three table objects. IpMeta makes all its calls through
 * this interface, so any node handed to IpMeta.setInstance must implement it. Every method may
 * raise SnmpStatusException, and IpMeta lets that propagate to the request.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface IpMBean {

    public java.lang.Long getIpFragCreates()
            throws SnmpStatusException;

    public java.lang.Long getIpFragFails()
            throws SnmpStatusException;

    public java.lang.Long getIpFragOKs()
            throws SnmpStatusException;

    public java.lang.Long getIpReasmFails()
            throws SnmpStatusException;

    public java.lang.Long getIpReasmOKs()
            throws SnmpStatusException;

    public java.lang.Long getIpReasmReqds()
            throws SnmpStatusException;

    public java.lang.Integer getIpReasmTimeout()
            throws SnmpStatusException;

    public java.lang.Long getIpOutNoRoutes()
            throws SnmpStatusException;

    public java.lang.Long getIpOutDiscards()
            throws SnmpStatusException;

    public java.lang.Long getIpOutRequests()
            throws SnmpStatusException;

    public java.lang.Long getIpInDelivers()
            throws SnmpStatusException;

    public java.lang.Long getIpInDiscards()
            throws SnmpStatusException;

    public java.lang.Long getIpInUnknownProtos()
            throws SnmpStatusException;

    public java.lang.Long getIpForwDatagrams()
            throws SnmpStatusException;

    public java.lang.Long getIpInAddrErrors()
            throws SnmpStatusException;

    public java.lang.Long getIpInHdrErrors()
            throws SnmpStatusException;

    public java.lang.Long getIpInReceives()
            throws SnmpStatusException;

    public java.lang.Integer getIpDefaultTTL()
            throws SnmpStatusException;

    /**
     * IpMeta builds its response from getIpDefaultTTL immediately after this call, so what that
     * getter returns is what the manager sees.
     */
    public void setIpDefaultTTL(java.lang.Integer x)
            throws SnmpStatusException;

    /**
     * Throwing SnmpStatusException here makes IpMeta.check fail with that status. Returning
     * normally accepts the value.
     */
    public void checkIpDefaultTTL(java.lang.Integer x)
            throws SnmpStatusException;

    public java.lang.Long getIpRoutingDiscards()
            throws SnmpStatusException;

    public EnumIpForwarding getIpForwarding()
            throws SnmpStatusException;

    public void setIpForwarding(EnumIpForwarding x)
            throws SnmpStatusException;

    public void checkIpForwarding(EnumIpForwarding x)
            throws SnmpStatusException;

    /**
     * The three access methods return the table objects themselves. The array-returning table
     * getters on Ip are not part of this interface.
     */
    public TableIpNetToMediaTable accessIpNetToMediaTable()
            throws SnmpStatusException;

    public TableIpRouteTable accessIpRouteTable()
            throws SnmpStatusException;

    public TableIpAddrTable accessIpAddrTable()
            throws SnmpStatusException;
}
