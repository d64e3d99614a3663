/*
 * Creates packets, either empty or built from a supplied byte buffer.
 */
package com.welnolio.core.commons.packet;

public interface IPacketFactory {
	public IPacket createNewPacket();
	public IPacket createNewPacket(byte []buffer);
}
