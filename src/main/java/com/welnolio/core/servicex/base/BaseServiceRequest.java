package com.welnolio.core.servicex.base;

import com.welnolio.core.servicex.ServiceRequest;

/**
 * Base of the service requests of every protocol.
 */
public abstract class BaseServiceRequest implements ServiceRequest {

}
