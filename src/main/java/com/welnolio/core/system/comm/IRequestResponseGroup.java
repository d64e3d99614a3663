/*
 * Empty interface with no methods; EliteRequestResponseGroup does not implement it.
 */
package com.welnolio.core.system.comm;

public interface IRequestResponseGroup {

}
