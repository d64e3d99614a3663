/*
 * Declares the accessors for one address-translation table row: a getter, a setter and a check
 * method for each of its four columns. Every method may throw SnmpStatusException.
 * IpNetToMediaEntryMeta calls check with a candidate value and calls set to store it.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface IpNetToMediaEntryMBean  {

  public EnumIpNetToMediaType getIpNetToMediaType() throws SnmpStatusException;

  public  void setIpNetToMediaType(EnumIpNetToMediaType x) throws SnmpStatusException;

  public void checkIpNetToMediaType(EnumIpNetToMediaType x) throws SnmpStatusException; 
  public String getIpNetToMediaNetAddress() throws SnmpStatusException;

  public  void setIpNetToMediaNetAddress(String x) throws SnmpStatusException;

  public void checkIpNetToMediaNetAddress(String x) throws SnmpStatusException; 
  /**
   * The physical address travels as boxed Byte[], the form SnmpString.toByte produces in the meta
   * class.
   */
  public Byte[] getIpNetToMediaPhysAddress() throws SnmpStatusException;

  public  void setIpNetToMediaPhysAddress(Byte[] x) throws SnmpStatusException;

  public void checkIpNetToMediaPhysAddress(Byte[] x) throws SnmpStatusException; 
  public Integer getIpNetToMediaIfIndex() throws SnmpStatusException;

  public  void setIpNetToMediaIfIndex(Integer x) throws SnmpStatusException;

  public void checkIpNetToMediaIfIndex(Integer x) throws SnmpStatusException; 
}
