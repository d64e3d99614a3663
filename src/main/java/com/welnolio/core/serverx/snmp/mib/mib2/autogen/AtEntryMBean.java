package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * All three leaves are writable, so each has a getter, a setter and a check hook that can refuse a
 * value by throwing SnmpStatusException.
 */
public interface AtEntryMBean {

    // Getter methods
    public String getAtNetAddress() throws SnmpStatusException;
    // Setter methods
    public void setAtNetAddress(String x) throws SnmpStatusException;
    // Verify methods in case of set operation
    public void checkAtNetAddress(String x) throws SnmpStatusException;


    // Getter methods
    public Byte[] getAtPhysAddress() throws SnmpStatusException;
    // Setter methods
    public void setAtPhysAddress(Byte[] x) throws SnmpStatusException;
    // Verify methods in case of set operation
    public void checkAtPhysAddress(Byte[] x) throws SnmpStatusException;

    // Getter methods
    public Integer getAtIfIndex() throws SnmpStatusException;
    // Setter methods
    public void setAtIfIndex(Integer x) throws SnmpStatusException;
    // Verify methods in case of set operation
    public void checkAtIfIndex(Integer x) throws SnmpStatusException;



}
