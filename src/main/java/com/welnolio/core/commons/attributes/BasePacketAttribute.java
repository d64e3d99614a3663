/*
 * Abstract base for IPacketAttribute implementations; it adds no members of its own.
 */
package com.welnolio.core.commons.attributes;

public abstract class BasePacketAttribute implements IPacketAttribute{

}
