package com.welnolio.core.util.mbean;

/**
 * Type of the management beans that core classes register through EliteBase.registerMBean. A
 * bean's own interface extends this one and names its operations.
 */
public interface IEliteBaseMBean {
}
