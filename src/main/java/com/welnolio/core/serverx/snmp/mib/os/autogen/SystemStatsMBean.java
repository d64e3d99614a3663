/*
 * Read-only contract for system statistics, made up only of getters that may report failure as an
 * SnmpStatusException. Every getter whose name contains Raw returns a Long, the error name is a
 * String, and all the rest, including the index, return Integer.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpStatusException;

public interface SystemStatsMBean {
  /**
   * Raw getters return Long rather than Integer, so their values are not limited to the 32-bit int
   * range.
   */
  Long getSsCpuRawUser() throws SnmpStatusException ;
  Long getSsCpuRawGuestNice() throws SnmpStatusException ;
  Long getSsCpuRawGuest() throws SnmpStatusException ;
  Long getSsCpuRawSteal() throws SnmpStatusException ;
  Long getSsRawSwapOut() throws SnmpStatusException ;
  Long getSsRawSwapIn() throws SnmpStatusException ;
  Long getSsCpuRawSoftIRQ() throws SnmpStatusException ;
  Long getSsRawContexts() throws SnmpStatusException ;
  Integer getSsCpuIdle() throws SnmpStatusException ;
  Integer getSsCpuSystem() throws SnmpStatusException ;
  Integer getSsCpuUser() throws SnmpStatusException ;
  Integer getSsSysContext() throws SnmpStatusException ;
  Integer getSsSysInterrupts() throws SnmpStatusException ;
  Long getSsRawInterrupts() throws SnmpStatusException ;
  Long getSsIORawReceived() throws SnmpStatusException ;
  Integer getSsIOReceive() throws SnmpStatusException ;
  Long getSsIORawSent() throws SnmpStatusException ;
  Integer getSsIOSent() throws SnmpStatusException ;
  Integer getSsSwapOut() throws SnmpStatusException ;
  Long getSsCpuRawInterrupt() throws SnmpStatusException ;
  Integer getSsSwapIn() throws SnmpStatusException ;
  Long getSsCpuRawKernel() throws SnmpStatusException ;
  /**
   * The only getter that returns text rather than a number.
   */
  String getSsErrorName() throws SnmpStatusException ;
  Long getSsCpuRawWait() throws SnmpStatusException ;
  /**
   * The index is returned as an Integer, like the other non-raw getters.
   */
  Integer getSsIndex() throws SnmpStatusException ;
  Long getSsCpuRawIdle() throws SnmpStatusException ;
  Long getSsCpuRawSystem() throws SnmpStatusException ;
  Long getSsCpuRawNice() throws SnmpStatusException ;
}
