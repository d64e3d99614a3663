/*
 * UDP target system group that adds two settings, iMaxLocalPort and iExpiredRequestLimitCount, to
 * TargetSystemGroup. Both constructors pass the target list, load-balancing flag and scan duration
 * to the superclass, and one also passes a group name. Each stores the two extra values unchanged
 * with no range checks, and the setters can replace them later.
 */
package com.welnolio.core.system.comm.udp;

import com.welnolio.core.system.comm.target.ITargetSystem;
import com.welnolio.core.system.comm.target.TargetSystemGroup;

import java.util.List;

public abstract class UDPTargetSystemGroup extends TargetSystemGroup {
	private int iMaxLocalPort;
	private int iExpiredRequestLimitCount;
	
	/**
	 * The list goes straight to the superclass; this class keeps no reference of its own.
	 */
	public UDPTargetSystemGroup(List<ITargetSystem> targetSystemList, boolean balanceLoad, int targetSystemScanDuration, int iMaxLocalPort, int iExpiredRequestLimitCount) {
		super(targetSystemList, balanceLoad, targetSystemScanDuration);
		this.iMaxLocalPort = iMaxLocalPort;
		this.iExpiredRequestLimitCount = iExpiredRequestLimitCount;
	}

	public UDPTargetSystemGroup(String groupName, List<ITargetSystem> udpTargetSystemList, boolean balanceLoad, int targetSystemScanDuration, int iMaxLocalPort, int iExpiredRequestLimitCount) {
		super(groupName, udpTargetSystemList, balanceLoad, targetSystemScanDuration);
		this.iMaxLocalPort = iMaxLocalPort;
		this.iExpiredRequestLimitCount = iExpiredRequestLimitCount;
	}

	/**
	 * @return the iExpiredRequestLimitCount
	 */
	public int getIExpiredRequestLimitCount() {
		return iExpiredRequestLimitCount;
	}

	/**
	 * @param expiredRequestLimitCount the iExpiredRequestLimitCount to set
	 */
	public void setIExpiredRequestLimitCount(int expiredRequestLimitCount) {
		iExpiredRequestLimitCount = expiredRequestLimitCount;
	}

	/**
	 * @return the iMaxLocalPort
	 */
	public int getIMaxLocalPort() {
		return iMaxLocalPort;
	}

	/**
	 * @param maxLocalPort the iMaxLocalPort to set
	 */
	public void setIMaxLocalPort(int maxLocalPort) {
		iMaxLocalPort = maxLocalPort;
	}

}
