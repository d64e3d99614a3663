/*
 * A mutable serializable bean with only getters and setters. Every field starts as null and
 * nothing is validated. The Date objects are stored as they are passed in, so a caller that later
 * changes one of those dates also changes this snapshot.
 */
package com.welnolio.core.agent;

import java.io.Serializable;
import java.util.Date;

/**
 * Snapshot of one scheduled agent, as AgentTaskExecutionManager lists it.
 */
public class EliteAgentData implements Serializable {

	/**
	 * Keeping this id fixed lets serialized snapshots still be read after compatible changes to
	 * the fields, such as adding one.
	 */
	private static final long serialVersionUID = 1L;

	private String agentName;
	private Date lastExecutionTime;
	private Date nextExecutionTime;
	private Date startupTime;
	private String statusMessage;
	private String serverId;
	private String serviceName;
	private String instanceId;
	private String driverName;

	public String getAgentName() { return agentName; }
	public void setAgentName(String agentName) { this.agentName = agentName; }
	public Date getLastExecutionTime() { return lastExecutionTime; }
	public void setLastExecutionTime(Date lastExecutionTime) { this.lastExecutionTime = lastExecutionTime; }
	public Date getNextExecutionTime() { return nextExecutionTime; }
	public void setNextExecutionTime(Date nextExecutionTime) { this.nextExecutionTime = nextExecutionTime; }
	public Date getStartupTime() { return startupTime; }
	public void setStartupTime(Date startupTime) { this.startupTime = startupTime; }
	public String getStatusMessage() { return statusMessage; }
	public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }
	public String getServerId() { return serverId; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public String getServiceName() { return serviceName; }
	public void setServiceName(String serviceName) { this.serviceName = serviceName; }
	public String getInstanceId() { return instanceId; }
	public void setInstanceId(String instanceId) { this.instanceId = instanceId; }
	public String getDriverName() { return driverName; }
	public void setDriverName(String driverName) { this.driverName = driverName; }
}
