/*
 * Declares the accessor contract for a routing-table row: a getter for each of the thirteen
 * columns, and a setter plus a check method for eleven of them. Every method may throw
 * SnmpStatusException, which lets an implementation refuse a read or write with an SNMP error
 * status.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface IpRouteEntryMBean  {
  /**
   * Protocol has only a getter, so no write can reach it through this interface.
   */
  public EnumIpRouteProto getIpRouteProto() throws SnmpStatusException;

  public EnumIpRouteType getIpRouteType() throws SnmpStatusException;

  public  void setIpRouteType(EnumIpRouteType x) throws SnmpStatusException;

  /**
   * Check takes the same type as the matching setter, so a candidate can be vetted in its Java
   * form before it is stored.
   */
  public void checkIpRouteType(EnumIpRouteType x) throws SnmpStatusException; 
  public String getIpRouteNextHop() throws SnmpStatusException;

  public  void setIpRouteNextHop(String x) throws SnmpStatusException;

  public void checkIpRouteNextHop(String x) throws SnmpStatusException; 
  public Integer getIpRouteMetric4() throws SnmpStatusException;

  public  void setIpRouteMetric4(Integer x) throws SnmpStatusException;

  public void checkIpRouteMetric4(Integer x) throws SnmpStatusException; 
  public Integer getIpRouteMetric3() throws SnmpStatusException;

  public  void setIpRouteMetric3(Integer x) throws SnmpStatusException;

  public void checkIpRouteMetric3(Integer x) throws SnmpStatusException; 
  public Integer getIpRouteMetric2() throws SnmpStatusException;

  public  void setIpRouteMetric2(Integer x) throws SnmpStatusException;

  public void checkIpRouteMetric2(Integer x) throws SnmpStatusException; 
  /**
   * Info is read-only, like protocol, and its value is typed as a plain String.
   */
  public String getIpRouteInfo() throws SnmpStatusException;

  public Integer getIpRouteMetric1() throws SnmpStatusException;

  public  void setIpRouteMetric1(Integer x) throws SnmpStatusException;

  public void checkIpRouteMetric1(Integer x) throws SnmpStatusException; 
  public Integer getIpRouteMetric5() throws SnmpStatusException;

  public  void setIpRouteMetric5(Integer x) throws SnmpStatusException;

  public void checkIpRouteMetric5(Integer x) throws SnmpStatusException; 
  public Integer getIpRouteIfIndex() throws SnmpStatusException;

  public  void setIpRouteIfIndex(Integer x) throws SnmpStatusException;

  public void checkIpRouteIfIndex(Integer x) throws SnmpStatusException; 
  public String getIpRouteMask() throws SnmpStatusException;

  public  void setIpRouteMask(String x) throws SnmpStatusException;

  public void checkIpRouteMask(String x) throws SnmpStatusException; 
  public Integer getIpRouteAge() throws SnmpStatusException;

  public  void setIpRouteAge(Integer x) throws SnmpStatusException;

  public void checkIpRouteAge(Integer x) throws SnmpStatusException; 
  /**
   * Addresses such as the destination, mask and next hop travel as String, while metrics,
   * interface index and age travel as Integer.
   */
  public String getIpRouteDest() throws SnmpStatusException;

  public  void setIpRouteDest(String x) throws SnmpStatusException;

  public void checkIpRouteDest(String x) throws SnmpStatusException; 
}
