/*
 * Base for packets that stamps each instance with the wall-clock time at which it was constructed.
 */
package com.welnolio.core.commons.packet;

public abstract class BasePacket implements IPacket {

	long creationTime;

	public BasePacket(){
	    creationTime = System.currentTimeMillis();
	}

	public long creationTimeMillis(){
	    return creationTime;
	}

}
