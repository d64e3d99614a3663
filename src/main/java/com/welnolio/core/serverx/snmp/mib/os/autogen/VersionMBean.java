/*
 * Declares the management interface that Version implements, with eleven attributes in all. Five
 * of them have a get, set and check triple, and the other six are read-only getters. Every method
 * may throw SnmpStatusException to report an SNMP error status.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface VersionMBean {
  public Integer getVersionDoDebugging() throws SnmpStatusException;
  /**
   * Each setter takes the same Integer type as its matching check method, and the check method is
   * where a value can be refused by throwing.
   */
  public void setVersionDoDebugging(Integer x) throws SnmpStatusException;
  public void checkVersionDoDebugging(Integer x) throws SnmpStatusException;
  /**
   * This getter has no matching setter, so the attribute is read-only through this interface, as
   * are VersionIdent, VersionCDate, VersionDate, VersionTag and VersionIndex.
   */
  public String getVersionConfigureOptions() throws SnmpStatusException;
  public String getVersionIdent() throws SnmpStatusException;
  public Integer getVersionSavePersistentData() throws SnmpStatusException;
  public void setVersionSavePersistentData(Integer x) throws SnmpStatusException;
  public void checkVersionSavePersistentData(Integer x) throws SnmpStatusException;
  public String getVersionCDate() throws SnmpStatusException;
  public Integer getVersionRestartAgent() throws SnmpStatusException;
  public void setVersionRestartAgent(Integer x) throws SnmpStatusException;
  public void checkVersionRestartAgent(Integer x) throws SnmpStatusException;
  public String getVersionDate() throws SnmpStatusException;
  public String getVersionTag() throws SnmpStatusException;
  public Integer getVersionUpdateConfig() throws SnmpStatusException;
  public void setVersionUpdateConfig(Integer x) throws SnmpStatusException;
  public void checkVersionUpdateConfig(Integer x) throws SnmpStatusException;
  public Integer getVersionClearCache() throws SnmpStatusException;
  public void setVersionClearCache(Integer x) throws SnmpStatusException;
  public void checkVersionClearCache(Integer x) throws SnmpStatusException;
  public Integer getVersionIndex() throws SnmpStatusException;
}
