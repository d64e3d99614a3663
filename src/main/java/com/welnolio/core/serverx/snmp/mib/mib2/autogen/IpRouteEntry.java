/*
 * Holds one routing-table row in memory as default values, with a getter for each column and a
 * setter and check method for the writable ones. Setters store the given reference directly, null
 * included, with no validation. Every check method has an empty body, so any candidate value
 * passes. IpRouteProto and IpRouteInfo have getters only, so they keep their defaults unless a
 * subclass writes the protected fields.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

public class IpRouteEntry implements IpRouteEntryMBean,Serializable{
  public  IpRouteEntry(SnmpMib myMib) {
  }

  /**
   * Created with the no-argument constructor, so its starting value is whatever that constructor
   * picks; no setter exists for it.
   */
  protected EnumIpRouteProto IpRouteProto = new EnumIpRouteProto();

  public EnumIpRouteProto getIpRouteProto() throws SnmpStatusException{
    return IpRouteProto;
  }

  protected EnumIpRouteType IpRouteType = new EnumIpRouteType();

  public EnumIpRouteType getIpRouteType() throws SnmpStatusException{
    return IpRouteType;
  }

  public  void setIpRouteType(EnumIpRouteType x) throws SnmpStatusException{
    IpRouteType = x;
  }

  /**
   * Empty, so any route type, null included, is accepted; set alone decides what is stored.
   */
  public void checkIpRouteType(EnumIpRouteType x) throws SnmpStatusException {
  }

  /**
   * The next hop, mask and destination are dotted-quad strings that all start at the same default
   * address.
   */
  protected String IpRouteNextHop = new String("192.9.9.100");

  public String getIpRouteNextHop() throws SnmpStatusException{
    return IpRouteNextHop;
  }

  public  void setIpRouteNextHop(String x) throws SnmpStatusException{
    IpRouteNextHop = x;
  }

  public void checkIpRouteNextHop(String x) throws SnmpStatusException {
  }

  /**
   * All five metrics, the interface index and the age start at 1 and take any Integer, null
   * included, since their checks do nothing.
   */
  protected Integer IpRouteMetric4 = new Integer(1);

  public Integer getIpRouteMetric4() throws SnmpStatusException{
    return IpRouteMetric4;
  }

  public  void setIpRouteMetric4(Integer x) throws SnmpStatusException{
    IpRouteMetric4 = x;
  }

  public void checkIpRouteMetric4(Integer x) throws SnmpStatusException {
  }

  protected Integer IpRouteMetric3 = new Integer(1);

  public Integer getIpRouteMetric3() throws SnmpStatusException{
    return IpRouteMetric3;
  }

  public  void setIpRouteMetric3(Integer x) throws SnmpStatusException{
    IpRouteMetric3 = x;
  }

  public void checkIpRouteMetric3(Integer x) throws SnmpStatusException {
  }

  protected Integer IpRouteMetric2 = new Integer(1);

  public Integer getIpRouteMetric2() throws SnmpStatusException{
    return IpRouteMetric2;
  }

  public  void setIpRouteMetric2(Integer x) throws SnmpStatusException{
    IpRouteMetric2 = x;
  }

  public void checkIpRouteMetric2(Integer x) throws SnmpStatusException {
  }

  /**
   * With no setter in this class or its interface, this string default is what get returns unless
   * a subclass writes the protected field.
   */
  protected String IpRouteInfo = new String("1.3.6.1.4.1.42");

  public String getIpRouteInfo() throws SnmpStatusException{
    return IpRouteInfo;
  }

  protected Integer IpRouteMetric1 = new Integer(1);

  public Integer getIpRouteMetric1() throws SnmpStatusException{
    return IpRouteMetric1;
  }

  public  void setIpRouteMetric1(Integer x) throws SnmpStatusException{
    IpRouteMetric1 = x;
  }

  public void checkIpRouteMetric1(Integer x) throws SnmpStatusException {
  }

  protected Integer IpRouteMetric5 = new Integer(1);

  public Integer getIpRouteMetric5() throws SnmpStatusException{
    return IpRouteMetric5;
  }

  public  void setIpRouteMetric5(Integer x) throws SnmpStatusException{
    IpRouteMetric5 = x;
  }

  public void checkIpRouteMetric5(Integer x) throws SnmpStatusException {
  }

  protected Integer IpRouteIfIndex = new Integer(1);

  public Integer getIpRouteIfIndex() throws SnmpStatusException{
    return IpRouteIfIndex;
  }

  public  void setIpRouteIfIndex(Integer x) throws SnmpStatusException{
    IpRouteIfIndex = x;
  }

  public void checkIpRouteIfIndex(Integer x) throws SnmpStatusException {
  }

  protected String IpRouteMask = new String("192.9.9.100");

  public String getIpRouteMask() throws SnmpStatusException{
    return IpRouteMask;
  }

  /**
   * Stores the reference as given; no format or range check is applied to the mask string.
   */
  public  void setIpRouteMask(String x) throws SnmpStatusException{
    IpRouteMask = x;
  }

  public void checkIpRouteMask(String x) throws SnmpStatusException {
  }

  protected Integer IpRouteAge = new Integer(1);

  public Integer getIpRouteAge() throws SnmpStatusException{
    return IpRouteAge;
  }

  /**
   * Age changes only through this setter; nothing here advances it over time.
   */
  public  void setIpRouteAge(Integer x) throws SnmpStatusException{
    IpRouteAge = x;
  }

  public void checkIpRouteAge(Integer x) throws SnmpStatusException {
  }

  protected String IpRouteDest = new String("192.9.9.100");

  public String getIpRouteDest() throws SnmpStatusException{
    return IpRouteDest;
  }

  public  void setIpRouteDest(String x) throws SnmpStatusException{
    IpRouteDest = x;
  }

  public void checkIpRouteDest(String x) throws SnmpStatusException {
  }

}
