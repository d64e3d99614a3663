/*
 * Pairs a name with a list of handler records. The list is stored and returned by reference, not
 * copied, so changes made through the caller's list show up here.
 */
package com.welnolio.core.system.comm.udp.data;

import java.io.Serializable;
import java.util.List;

public class UDPCommunicationHandlerGroupData implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private List<UDPCommunicationHandlerData> communicationHandlerList;
	private String name;
	
	public UDPCommunicationHandlerGroupData(String name, List<UDPCommunicationHandlerData> handlerGroupList) {
		this.name=name;
		this.communicationHandlerList=handlerGroupList;
	}

	public final List<UDPCommunicationHandlerData> getCommunicationHandlerList() {
		return communicationHandlerList;
	}

	public final String getName() {
		return name;
	}
}
