/*
 * Declares read-only accessors for six file-table columns that FileEntryMeta reads through its
 * node field. There are no setters, and FileEntryMeta refuses every write.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface FileEntryMBean {

	public Integer getFileMax () throws SnmpStatusException;

	public Integer getFileSize () throws SnmpStatusException;

	public String getFileName () throws SnmpStatusException;

	public String getFileErrorMsg () throws SnmpStatusException;

	public EnumFileErrorFlag getFileErrorFlag () throws SnmpStatusException;

	public Integer getFileIndex () throws SnmpStatusException;

}
