/*
 * Serves the TCP group as an MBean. It holds scalar counters and settings along with a connection
 * table. Each scalar getter just returns its protected field, and no method here assigns those
 * fields, so their values change only if other code writes them. The connection table is made in
 * the constructor. It is reached as the live table object through accessTcpConnTable, or as an
 * array of entries through getTcpConnTable.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

public class Tcp implements TcpMBean, Serializable
{

    /**
     * Every scalar starts at 1, and the getters below return whatever value these fields currently
     * hold.
     */
    protected Long TcpCurrEstab = new Long(1L);
    protected Long TcpEstabResets = new Long(1L);
    protected Long TcpAttemptFails = new Long(1L);
    protected Long TcpOutRsts = new Long(1L);
    protected Long TcpPassiveOpens = new Long(1L);
    protected Long TcpInErrs = new Long(1L);
    protected Long TcpActiveOpens = new Long(1L);
    protected Integer TcpMaxConn = new Integer(1);
    /**
     * Both constructors create this table, so it is never null after construction. Only the
     * two-argument constructor passes the MBeanServer on to it.
     */
    protected TableTcpConnTable TcpConnTable;
    protected Long TcpRetransSegs = new Long(1L);
    protected Integer TcpRtoMax = new Integer(1);
    protected Integer TcpRtoMin = new Integer(1);
    protected Long TcpOutSegs = new Long(1L);
    protected Long TcpInSegs = new Long(1L);
    protected EnumTcpRtoAlgorithm TcpRtoAlgorithm = new EnumTcpRtoAlgorithm();

    public Tcp(SnmpMib myMib)
    {
        TcpConnTable = new TableTcpConnTable(myMib);
    }
    public Tcp(SnmpMib myMib, MBeanServer server)
    {
        TcpConnTable = new TableTcpConnTable(myMib, server);
    }

    @Override
    public Long getTcpCurrEstab()
        throws SnmpStatusException
    {
        return TcpCurrEstab;
    }

    @Override
    public Long getTcpEstabResets()
        throws SnmpStatusException
    {
        return TcpEstabResets;
    }

    @Override
    public Long getTcpAttemptFails()
        throws SnmpStatusException
    {
        return TcpAttemptFails;
    }

    @Override
    public Long getTcpOutRsts()
        throws SnmpStatusException
    {
        return TcpOutRsts;
    }

    @Override
    public Long getTcpPassiveOpens()
        throws SnmpStatusException
    {
        return TcpPassiveOpens;
    }

    @Override
    public Long getTcpInErrs()
        throws SnmpStatusException
    {
        return TcpInErrs;
    }

    @Override
    public Long getTcpActiveOpens()
        throws SnmpStatusException
    {
        return TcpActiveOpens;
    }

    @Override
    public Integer getTcpMaxConn()
        throws SnmpStatusException
    {
        return TcpMaxConn;
    }

    /**
     * Hands out the table object itself, so changes made through it are seen by getTcpConnTable.
     */
    @Override
    public TableTcpConnTable accessTcpConnTable()
        throws SnmpStatusException
    {
        return TcpConnTable;
    }
    /**
     * Delegates to the connection table's getEntries, which returns an array of its entries rather
     * than the table.
     */
    public TcpConnEntryMBean[] getTcpConnTable() throws SnmpStatusException{
        return TcpConnTable.getEntries();
    }
    @Override
    public Long getTcpRetransSegs()
        throws SnmpStatusException
    {
        return TcpRetransSegs;
    }

    @Override
    public Integer getTcpRtoMax()
        throws SnmpStatusException
    {
        return TcpRtoMax;
    }

    @Override
    public Integer getTcpRtoMin()
        throws SnmpStatusException
    {
        return TcpRtoMin;
    }

    @Override
    public Long getTcpOutSegs()
        throws SnmpStatusException
    {
        return TcpOutSegs;
    }

    @Override
    public Long getTcpInSegs()
        throws SnmpStatusException
    {
        return TcpInSegs;
    }

    @Override
    public EnumTcpRtoAlgorithm getTcpRtoAlgorithm()
        throws SnmpStatusException
    {
        return TcpRtoAlgorithm;
    }


}
