/*
 * Communicator group fixed to UDP communicators, adding no members of its own.
 */
package com.welnolio.core.systemx.esix.udp;

import com.welnolio.core.systemx.esix.ESCommunicatorGroup;

public interface UDPCommunicatorGroup extends ESCommunicatorGroup<UDPCommunicator> {

}
