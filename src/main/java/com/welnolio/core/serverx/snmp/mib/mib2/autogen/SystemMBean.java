package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;

/**
 * You will find here the definition of the methods to implement, in order to
 * create an MBean semantic for this group's extension.
 */
public interface SystemMBean
{

	/**
	 * Getter for the variable "SysLocation" defined
	 * in the MIB as :
	 *	"%Location
	 *
	 *  The physical location of this node (e.g., `telephone closet,
	 *  3rd floor').  If the location is unknown, the value is the
	 *  zero-length string."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public String getSysLocation() throws SnmpStatusException;

	/**
	 * Setter for the variable "SysLocation" defined
	 * in the MIB as :
	 *	"%Location
	 *
	 *  The physical location of this node (e.g., `telephone closet,
	 *  3rd floor').  If the location is unknown, the value is the
	 *  zero-length string."
	 * @param x An object representing a String object wrapping the value to set
	 * @exception SnmpStatusException An error occurred while setting the variable
	 */
	public void setSysLocation(String x) throws SnmpStatusException;
	/**
	 * Validation hook paired with setSysLocation. An implementation refuses a value by throwing
	 * SnmpStatusException. System accepts every value, null included.
	 */
	public void checkSysLocation(String x) throws SnmpStatusException;

	/**
	 * Getter for the variable "SysName" defined
	 * in the MIB as :
	 *	"%Name
	 *
	 *  An administratively-assigned name for this managed node.
	 *  By convention, this is the node's fully-qualified domain
	 *  name.  If the name is unknown, the value is the zero-length
	 *  string."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public String getSysName() throws SnmpStatusException;

	/**
	 * Setter for the variable "SysName" defined
	 * in the MIB as :
	 *	"%Name
	 *
	 *  An administratively-assigned name for this managed node.
	 *  By convention, this is the node's fully-qualified domain
	 *  name.  If the name is unknown, the value is the zero-length
	 *  string."
	 * @param x An object representing a String object wrapping the value to set
	 * @exception SnmpStatusException An error occurred while setting the variable
	 */
	public void setSysName(String x) throws SnmpStatusException;
	/**
	 * Validation hook paired with setSysName. System accepts every value, null included, so
	 * nothing is refused there.
	 */
	public void checkSysName(String x) throws SnmpStatusException;

	/**
	 * Getter for the variable "SysContact" defined
	 * in the MIB as :
	 *	"%Contact
	 *
	 *  The textual identification of the contact person for this
	 *  managed node, together with information on how to contact
	 *  this person.  If no contact information is known, the value
	 *  is the zero-length string."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public String getSysContact() throws SnmpStatusException;

	/**
	 * Setter for the variable "SysContact" defined
	 * in the MIB as :
	 *	"%Contact
	 *
	 *  The textual identification of the contact person for this
	 *  managed node, together with information on how to contact
	 *  this person.  If no contact information is known, the value
	 *  is the zero-length string."
	 * @param x An object representing a String object wrapping the value to set
	 * @exception SnmpStatusException An error occurred while setting the variable
	 */
	public void setSysContact(String x) throws SnmpStatusException;
	/**
	 * Validation hook paired with setSysContact. System accepts every value. SysUpTime,
	 * SysObjectID, SysDescr and SysServices below have no setter or check and are read-only
	 * through this interface.
	 */
	public void checkSysContact(String x) throws SnmpStatusException;

	/**
	 * Getter for the variable "SysUpTime" defined
	 * in the MIB as :
	 *	"%UpTime
	 *
	 *  The time (in hundredths of a second) since the network
	 *  management portion of the system was last re-initialized.
	 * "
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Long getSysUpTime() throws SnmpStatusException;

	/**
	 * Getter for the variable "SysObjectID" defined
	 * in the MIB as :
	 *	"The vendor's authoritative identification of the network
	 *  management subsystem contained in the entity.  This value is
	 *  allocated within the SMI enterprises subtree (1.3.6.1.4.1)
	 *  and provides an easy and unambiguous means for determining
	 *  `what kind of box' is being managed.  For example, if vendor
	 *  `Flintstones, Inc.' was assigned the subtree
	 *  1.3.6.1.4.1.4242, it could assign the identifier
	 *  1.3.6.1.4.1.4242.1.1 to its `Fred Router'."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public String getSysObjectID() throws SnmpStatusException;

	/**
	 * Getter for the variable "SysDescr" defined
	 * in the MIB as :
	 *	"%Descr
	 *
	 *  A textual description of the entity.  This value should
	 *  include the full name and version identification of the
	 *  system's hardware type, software operating-system, and
	 *  networking software.  It is mandatory that this only contain
	 *  printable ASCII characters."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public String getSysDescr() throws SnmpStatusException;

	/**
	 * Getter for the variable "SysServices" defined
	 * in the MIB as :
	 *	"%Services
	 *
	 *  A value which indicates the set of services that this
	 *  entity primarily offers.
	 *
	 *  The value is a sum.  This sum initially takes the value
	 *  zero. Then, for each layer, L, in the range 1 through 7,
	 *  that this node performs transactions for, 2 raised
	 *  to (L - 1) is added to the sum.  For example, a node
	 *  which performs primarily routing functions would have a
	 *  value of 4 (2^(3-1)).  In contrast, a node which is a host
	 *  offering application services would have a value of 72
	 *  (2^(4-1) + 2^(7-1)). Note that in the context of the Internet
	 *  suite of protocols, values should be calculated accordingly:
	 *
	 *  layer       functionality
	 *  1           physical (e.g., repeaters)
	 *  2           datalink/subnetwork (e.g., bridges)
	 *  3           internet (e.g., IP gateways)
	 *  4           end-to-end  (e.g., IP hosts)
	 *  7           applications (e.g., mail relays)
	 *
	 *  For systems including OSI protocols, layers 5 and 6 may also
	 *  be counted."
	 * @return The variable value
	 * @exception SnmpStatusException An error occurred while accessing the variable
	 */
	public Integer getSysServices() throws SnmpStatusException;
}
