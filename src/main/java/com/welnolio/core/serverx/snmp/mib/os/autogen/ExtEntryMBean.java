/*
 * Declares the accessors that ExtEntryMeta calls through its node field: getters for seven
 * columns, plus a set and check pair for the error-fix column. That column is the only one the
 * metadata class lets SNMP write.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface ExtEntryMBean {

	public String getExtErrFixCmd () throws SnmpStatusException;

	public String getExtCommand () throws SnmpStatusException;

	public EnumExtErrFix getExtErrFix () throws SnmpStatusException;
	public void setExtErrFix (EnumExtErrFix x) throws SnmpStatusException;
	public void checkExtErrFix (EnumExtErrFix x) throws SnmpStatusException;

	public String getExtOutput () throws SnmpStatusException;

	public String getExtNames () throws SnmpStatusException;

	public Integer getExtIndex () throws SnmpStatusException;

	public Integer getExtResult () throws SnmpStatusException;

}
