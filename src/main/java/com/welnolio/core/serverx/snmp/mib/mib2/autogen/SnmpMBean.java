package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * You will find here the definition of the methods to implement, in order to 
 * create an MBean semantic for this group's extension. 
 */
public interface SnmpMBean
{
	/**
	 * Getter for the variable "SnmpEnableAuthenTraps" defined 
	 * in the MIB as : 
	 *	"Indicates whether the SNMP entity is permitted to generate
	 *  authenticationFailure traps.  The value of this object overrides
	 *  any configuration information; as such, it provides a means
	 *  whereby all authenticationFailure traps may be disabled."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public EnumSnmpEnableAuthenTraps getSnmpEnableAuthenTraps() throws SnmpStatusException;

	/**
	 * Setter for the variable "SnmpEnableAuthenTraps" defined 
	 * in the MIB as : 
	 *	"Indicates whether the SNMP entity is permitted to generate
	 *  authenticationFailure traps.  The value of this object overrides
	 *  any configuration information; as such, it provides a means
	 *  whereby all authenticationFailure traps may be disabled."
	 * @param x An EnumSnmpEnableAuthenTraps object wrapping the value to set
	 * @exception SnmpStatusException An error occurred while setting the variable
	 */
	public void setSnmpEnableAuthenTraps(EnumSnmpEnableAuthenTraps x) throws SnmpStatusException; 
	/**
	 * Validation hook for the one writable variable in this group; every other member here is a
	 * read-only getter. It takes the same wrapped enum type as the setter, and an implementation
	 * refuses a value by throwing SnmpStatusException. The counters below are returned as Long
	 * because an SMI Counter runs from 0 to 2^32-1, which is beyond the range of a Java int. For
	 * example, 4294967295 fits in a Long but not in an int.
	 */
	public void checkSnmpEnableAuthenTraps(EnumSnmpEnableAuthenTraps x) throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInTraps" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Trap PDUs which have been  accepted
	 *  and processed by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInTraps() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInGetResponses" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Get-Response PDUs which have been
	 *  accepted and processed by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInGetResponses() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInSetRequests" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Set-Request PDUs which have been
	 *  accepted and processed by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInSetRequests() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInGetNexts" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Get-Next PDUs which have been
	 *  accepted and processed by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInGetNexts() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInGetRequests" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Get-Request PDUs which have been
	 *  accepted and processed by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInGetRequests() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInTotalSetVars" defined 
	 * in the MIB as : 
	 *	"The total number of MIB objects which have been altered
	 *  successfully by the SNMP protocol entity as the result of
	 *  receiving valid SNMP Set-Request PDUs."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInTotalSetVars() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInTotalReqVars" defined 
	 * in the MIB as : 
	 *	"The total number of MIB objects which have been retrieved
	 *  successfully by the SNMP protocol entity as the result of
	 *  receiving valid SNMP Get-Request and Get-Next PDUs."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInTotalReqVars() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInGenErrs" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP PDUs which were delivered to the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  field was `genErr'."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInGenErrs() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInReadOnlys" defined 
	 * in the MIB as : 
	 *	"The total number valid SNMP PDUs which were delivered to the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  field was `readOnly'.  It should be noted that it is a
	 *  protocol error to generate an SNMP PDU which contains the
	 *  value `readOnly' in the error-status field, as such this
	 *  object is provided as a means of detecting incorrect
	 *  implementations of the SNMP."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInReadOnlys() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInBadValues" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP PDUs which were delivered to the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  field was `badValue'."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInBadValues() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInNoSuchNames" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP PDUs which were delivered to the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  field was `noSuchName'."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInNoSuchNames() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutTraps" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Trap PDUs which have been generated
	 *  by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutTraps() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInTooBigs" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP PDUs which were delivered to the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  field was `tooBig'."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInTooBigs() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutGetResponses" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Get-Response PDUs which have been
	 *  generated by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutGetResponses() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInASNParseErrs" defined 
	 * in the MIB as : 
	 *	"The total number of ASN.1 or BER errors encountered by the
	 *  SNMP protocol entity when decoding received SNMP messages."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInASNParseErrs() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutSetRequests" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Set-Request PDUs which have been
	 *  generated by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutSetRequests() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInBadCommunityUses" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP messages which were delivered to
	 *  the SNMP protocol entity and represented an SNMP operation
	 *  which was not allowed by the SNMP community named in the
	 *  message."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInBadCommunityUses() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutGetNexts" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Get-Next PDUs which have been
	 *  generated by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutGetNexts() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInBadCommunityNames" defined 
	 * in the MIB as : 
	 *	"The total number of community-based SNMP messages (for
	 *  example,  SNMPv1) delivered to the SNMP protocol entity which
	 *  used an SNMP community name not known to said entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInBadCommunityNames() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutGetRequests" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP Get-Request PDUs which have been
	 *  generated by the SNMP protocol entity."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutGetRequests() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInBadVersions" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP messages which were delivered to
	 *  the SNMP protocol entity and were for an unsupported SNMP
	 *  version."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInBadVersions() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutGenErrs" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP PDUs which were generated by the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  field was `genErr'."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutGenErrs() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutPkts" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP messages passed from the SNMP
	 *  protocol entity to the transport service."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutPkts() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpInPkts" defined 
	 * in the MIB as : 
	 *	"The total number of messages delivered to the SNMP entity
	 *  from the transport service."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpInPkts() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutBadValues" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP PDUs which were generated by the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  field was `badValue'."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutBadValues() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutNoSuchNames" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP PDUs which were generated by the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  was `noSuchName'."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutNoSuchNames() throws SnmpStatusException;

	/**
	 * Getter for the variable "SnmpOutTooBigs" defined 
	 * in the MIB as : 
	 *	"The total number of SNMP PDUs which were generated by the
	 *  SNMP protocol entity and for which the value of the error-status
	 *  field was `tooBig.'"
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSnmpOutTooBigs() throws SnmpStatusException;
}
