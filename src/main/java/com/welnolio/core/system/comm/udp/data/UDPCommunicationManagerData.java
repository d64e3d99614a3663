/*
 * Names a list of handler groups, one level above the group records. Unlike those records it does
 * not implement Serializable. Its list is also kept by reference.
 */
package com.welnolio.core.system.comm.udp.data;

import java.util.List;

public class UDPCommunicationManagerData {
	private List<UDPCommunicationHandlerGroupData> communicationHandlerGroupList;
	private String name;

	public UDPCommunicationManagerData(String name, List<UDPCommunicationHandlerGroupData> handlerGroupList) {
		this.name=name;
		this.communicationHandlerGroupList=handlerGroupList;
	}

	public final List<UDPCommunicationHandlerGroupData> getCommunicationHandlerGroupList() {
		return communicationHandlerGroupList;
	}

	public final String getName() {
		return name;
	}
}
