package com.welnolio.core.servicex.base;

import com.welnolio.core.servicex.ServiceResponse;

/**
 * Base of the service responses of every protocol.
 */
public abstract class BaseServiceResponse implements ServiceResponse {

}
