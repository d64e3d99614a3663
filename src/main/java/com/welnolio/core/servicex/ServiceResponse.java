package com.welnolio.core.servicex;

/**
 * The response a service gives to a ServiceRequest.
 */
public interface ServiceResponse {
}
