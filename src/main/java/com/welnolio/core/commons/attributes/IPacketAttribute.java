package com.welnolio.core.commons.attributes;

/**
 * An attribute of an IPacket; each protocol gives it its own members.
 */
public interface IPacketAttribute {

}
