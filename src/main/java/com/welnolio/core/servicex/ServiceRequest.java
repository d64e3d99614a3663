package com.welnolio.core.servicex;

/**
 * A request received by a service.
 */
public interface ServiceRequest {
}
