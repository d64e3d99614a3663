/*
 * Contract for converting a packet to and from the standard form; both directions return nothing
 * and may throw any exception.
 */
package com.welnolio.core.util.converter;

import com.welnolio.core.commons.packet.IPacket;

public interface IPrepaidConverter {
	abstract public void convertToStandard(IPacket packet) throws Exception;
	abstract public void convertFromStandard(IPacket packet) throws Exception;
}
