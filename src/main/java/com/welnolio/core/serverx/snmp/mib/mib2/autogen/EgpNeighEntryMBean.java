/*
 * Contract for one EGP neighbour row. Most members are plain getters returning Long counters,
 * Integer settings, a String address, or enumerated mode and state values. The event trigger is
 * the only attribute with a setter and a check method, making it the only writable column of the
 * row. Implementations must supply every getter, and must supply the check method for the trigger
 * alongside its setter, so a set request can be validated before the write.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * The ErrMsgs, Errs and Msgs getters all return Long. Mode, state and event trigger are returned
 * as their enumerated types, not raw integers, so implementations must build those objects from
 * valid codes.
 */
public interface EgpNeighEntryMBean {

    // Getter methods
    public Long getEgpNeighOutErrMsgs() throws SnmpStatusException;

        // Getter methods
        public Long getEgpNeighInErrMsgs() throws SnmpStatusException;

            // Getter methods
            public Long getEgpNeighOutErrs() throws SnmpStatusException;

                // Getter methods
                public EnumEgpNeighEventTrigger getEgpNeighEventTrigger() throws SnmpStatusException;
                // Setter methods
                public void setEgpNeighEventTrigger(EnumEgpNeighEventTrigger x) throws SnmpStatusException;
                // Verify methods in case of set operation
                public void checkEgpNeighEventTrigger(EnumEgpNeighEventTrigger x) throws SnmpStatusException;

                    // Getter methods
                    public Long getEgpNeighOutMsgs() throws SnmpStatusException;

                        // Getter methods
                        public EnumEgpNeighMode getEgpNeighMode() throws SnmpStatusException;

                            // Getter methods
                            public Long getEgpNeighInErrs() throws SnmpStatusException;

                                // Getter methods
                                public Integer getEgpNeighIntervalPoll() throws SnmpStatusException;

                                    // Getter methods
                                    public Long getEgpNeighInMsgs() throws SnmpStatusException;

                                        // Getter methods
                                        public Integer getEgpNeighAs() throws SnmpStatusException;

                                            // Getter methods
                                            public Integer getEgpNeighIntervalHello() throws SnmpStatusException;

                                                // Getter methods
                                                public String getEgpNeighAddr() throws SnmpStatusException;

                                                    // Getter methods
                                                    public Long getEgpNeighStateDowns() throws SnmpStatusException;

                                                        // Getter methods
                                                        public Long getEgpNeighStateUps() throws SnmpStatusException;

                                                            // Getter methods
                                                            public EnumEgpNeighState getEgpNeighState() throws SnmpStatusException;


}
