/*
 * Holds the values of the Version group in plain fields, with a default of 1 for each Integer and
 * a fixed label for each String. Five attributes are writable: their setters store the value as
 * given, and their check methods are empty, so no value is ever rejected. The other six attributes
 * have only getters here and keep their initial values. Both constructors ignore their arguments.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

/**
 * Pairing the class Version with the interface VersionMBean follows the JMX standard MBean naming
 * rule, which exposes these getters and setters as attributes.
 */
public class Version implements VersionMBean, Serializable {


  // Constructors for this group
  public Version(SnmpMib myMib) {
  }

  /**
   * Neither constructor reads its arguments, so all state comes from the field initializers at the
   * end of the class.
   */
  public Version(SnmpMib myMib, MBeanServer server) {
  }


  public Integer getVersionDoDebugging() throws SnmpStatusException {
    return VersionDoDebugging;
  }

  public void setVersionDoDebugging(Integer x) throws SnmpStatusException {
    // Stored as given, with no range check; null is accepted too.
    VersionDoDebugging = x;
 }
  /**
   * Empty body, so every value passes, including null; the other check methods behave the same
   * way.
   */
  public void checkVersionDoDebugging(Integer x) throws SnmpStatusException {
  }
  public String getVersionConfigureOptions() throws SnmpStatusException {
    return VersionConfigureOptions;
  }

  public String getVersionIdent() throws SnmpStatusException {
    return VersionIdent;
  }

  public Integer getVersionSavePersistentData() throws SnmpStatusException {
    return VersionSavePersistentData;
  }

  public void setVersionSavePersistentData(Integer x) throws SnmpStatusException {
    VersionSavePersistentData = x;
 }
  public void checkVersionSavePersistentData(Integer x) throws SnmpStatusException {
  }
  public String getVersionCDate() throws SnmpStatusException {
    return VersionCDate;
  }

  public Integer getVersionRestartAgent() throws SnmpStatusException {
    return VersionRestartAgent;
  }

  public void setVersionRestartAgent(Integer x) throws SnmpStatusException {
    VersionRestartAgent = x;
 }
  public void checkVersionRestartAgent(Integer x) throws SnmpStatusException {
  }
  public String getVersionDate() throws SnmpStatusException {
    return VersionDate;
  }

  public String getVersionTag() throws SnmpStatusException {
    return VersionTag;
  }

  public Integer getVersionUpdateConfig() throws SnmpStatusException {
    return VersionUpdateConfig;
  }

  public void setVersionUpdateConfig(Integer x) throws SnmpStatusException {
    VersionUpdateConfig = x;
 }
  public void checkVersionUpdateConfig(Integer x) throws SnmpStatusException {
  }
  public Integer getVersionClearCache() throws SnmpStatusException {
    return VersionClearCache;
  }

  public void setVersionClearCache(Integer x) throws SnmpStatusException {
    VersionClearCache = x;
 }
  public void checkVersionClearCache(Integer x) throws SnmpStatusException {
  }
  /**
   * Index has no setter in this class, so it keeps its initial value of 1.
   */
  public Integer getVersionIndex() throws SnmpStatusException {
    return VersionIndex;
  }

  // Variable versionDoDebugging
  protected Integer VersionDoDebugging = new Integer(1);

  // Variable versionConfigureOptions
  protected String VersionConfigureOptions = new String("JDMK 5.1");

  // Variable versionIdent
  protected String VersionIdent = new String("JDMK 5.1");

  // Variable versionSavePersistentData
  protected Integer VersionSavePersistentData = new Integer(1);

  // Variable versionCDate
  protected String VersionCDate = new String("JDMK 5.1");

  // Variable versionRestartAgent
  protected Integer VersionRestartAgent = new Integer(1);

  // Variable versionDate
  protected String VersionDate = new String("JDMK 5.1");

  // Variable versionTag
  protected String VersionTag = new String("JDMK 5.1");

  // Variable versionUpdateConfig
  protected Integer VersionUpdateConfig = new Integer(1);

  // Variable versionClearCache
  protected Integer VersionClearCache = new Integer(1);

  // Variable versionIndex
  protected Integer VersionIndex = new Integer(1);


}
