/*
 * Holds the fixed values of the snmperrs group and hands them out through getters. The constructor
 * fills all four fields once, and each getter returns its field as stored. This class has no
 * setter.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

public class Snmperrs implements SnmperrsMBean, Serializable {

  // Constructor
  public Snmperrs(SnmpMib myMib) {
    SnmperrErrMessage = new String("JDMK 5.1") ;
    SnmperrNames = new String("JDMK 5.1") ;
    SnmperrErrorFlag = new EnumSnmperrErrorFlag() ;
    SnmperrIndex = new Integer(1) ;
  }
  
  /**
   * Ignores the server argument and builds the same state as the one-argument constructor.
   */
  public Snmperrs(SnmpMib myMib, MBeanServer server) {
    this(myMib) ;
  }
  
  public String getSnmperrErrMessage() throws SnmpStatusException {
    return SnmperrErrMessage ;
  }
  
  public String getSnmperrNames() throws SnmpStatusException {
    return SnmperrNames ;
  }
  
  public EnumSnmperrErrorFlag getSnmperrErrorFlag() throws SnmpStatusException {
    return SnmperrErrorFlag ;
  }
  
  public Integer getSnmperrIndex() throws SnmpStatusException {
    return SnmperrIndex ;
  }
  
  protected String SnmperrErrMessage ;
  protected String SnmperrNames ;
  protected EnumSnmperrErrorFlag SnmperrErrorFlag ;
  protected Integer SnmperrIndex ;
}
