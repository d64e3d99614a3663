/*
 * Serializable bean describing one running service instance for the live service list. It holds
 * the instance's identity, whether it is internal, its bind address and port, a free-text status,
 * its start time and remarks. Every field starts at the Java default (null, false or 0) until it
 * is set, and each setter stores its value as given, without checks.
 */
package com.welnolio.core.services.data;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the live service list: which service instance, where it listens, its status and
 * since when it runs.
 */
public class LiveServiceSummary implements Serializable {
	private static final long serialVersionUID = 1L;
	private String instanceId;
	private String instanceName;
	private boolean innerService;
	private String bindAddress;
	private int bindPort;
	private String status;
	/**
	 * The setter and getter pass this Date object itself, so changing the Date after setting it
	 * also changes this summary's start time.
	 */
	private Date serviceStartupTime;
	private String remarks;

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public boolean isInnerService() {
		return innerService;
	}

	public void setInnerService(boolean innerService) {
		this.innerService = innerService;
	}

	public String getBindAddress() {
		return bindAddress;
	}

	public void setBindAddress(String bindAddress) {
		this.bindAddress = bindAddress;
	}

	public int getBindPort() {
		return bindPort;
	}

	public void setBindPort(int bindPort) {
		this.bindPort = bindPort;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getServiceStartupTime() {
		return serviceStartupTime;
	}

	public void setServiceStartupTime(Date serviceStartupTime) {
		this.serviceStartupTime = serviceStartupTime;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
