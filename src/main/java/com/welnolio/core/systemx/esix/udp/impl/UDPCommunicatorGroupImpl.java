/*
 * Abstract UDP communicator group that takes all its behaviour from the generic group
 * implementation and adds nothing.
 */
package com.welnolio.core.systemx.esix.udp.impl;

import com.welnolio.core.systemx.esix.ESCommunicatorGroupImpl;
import com.welnolio.core.systemx.esix.udp.UDPCommunicator;
import com.welnolio.core.systemx.esix.udp.UDPCommunicatorGroup;

public abstract class UDPCommunicatorGroupImpl extends ESCommunicatorGroupImpl<UDPCommunicator> implements UDPCommunicatorGroup {

	

}
