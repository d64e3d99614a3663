/*
 * Read-only contract for the snmperrs group: four getters, each able to report failure as an
 * SnmpStatusException, and no setters.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface SnmperrsMBean {
  String getSnmperrErrMessage() throws SnmpStatusException ;
  String getSnmperrNames() throws SnmpStatusException ;
  EnumSnmperrErrorFlag getSnmperrErrorFlag() throws SnmpStatusException ;
  Integer getSnmperrIndex() throws SnmpStatusException ;
}
