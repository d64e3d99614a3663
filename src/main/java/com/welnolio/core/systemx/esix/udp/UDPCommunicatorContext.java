package com.welnolio.core.systemx.esix.udp;

import com.welnolio.core.systemx.esix.ESCommunicatorContext;

/**
 * The context a UDPCommunicator works in.
 */
public interface UDPCommunicatorContext extends ESCommunicatorContext {

}
