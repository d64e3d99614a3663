/*
 * Contract for a named link to an external system: it is initialized first, which may fail, and is
 * then identified by its name and type name.
 */
package com.welnolio.core.systemx.esix;

import com.welnolio.core.commons.InitializationFailedException;

/**
 * A communicator with an external system, such as a driver; callers implement it.
 */
public interface ESCommunicator {

	public void init() throws InitializationFailedException;

	public String getName();

	public String getTypeName();
}
