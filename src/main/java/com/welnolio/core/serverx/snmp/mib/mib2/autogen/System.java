package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.agent.SnmpMib;

import java.io.Serializable;

import javax.management.MBeanServer;

/**
 * The class is used for implementing the "System" group.
 * The group is defined with the following oid: 1.3.6.1.2.1.1 .
 */
public class System implements SystemMBean, Serializable {

    /**
     * Constructor for the "System" group.
     */
    public System(SnmpMib myMib) {
    }

    /**
     * Constructor for the "System" group, used when an MBean server is available.
     */
    public System(SnmpMib myMib, MBeanServer server) {
    }

    /**
     * Getter for the variable "SysLocation" defined
     * in the MIB as :
     *	"%Location
     *
     *  The physical location of this node (e.g., `telephone closet,
     *  3rd floor').  If the location is unknown, the value is the
     *  zero-length string."
     * This variable is writable.
     * @return The variable value
     * @exception SnmpStatusException An error occurred while accessing the variable
     */
    public String getSysLocation() throws SnmpStatusException {
      // Returns the stored reference. This is the default below until a set replaces it.
      return this.SysLocation;
    }

    /**
     * Accepts any value.
     */
    public void checkSysLocation(String x) throws SnmpStatusException {
    }

    /**
     * Setter for the variable "SysLocation" defined
     * in the MIB as :
     *	"%Location
     *
     *  The physical location of this node (e.g., `telephone closet,
     *  3rd floor').  If the location is unknown, the value is the
     *  zero-length string."
     * This variable is writable.
     * @param x The new value to be set for the variable
     * @exception SnmpStatusException An error occurred while setting the variable
     */
    public void setSysLocation(String x) throws SnmpStatusException {
      // Stores x as given, null included. checkSysLocation accepts anything, so no value is
      // refused here.
      this.SysLocation = x;
    }

    /**
     * Reported until a set arrives. It is not empty, so the zero-length "unknown" convention
     * quoted above does not apply to the default.
     */
    protected String SysLocation = new String("JDMK 5.1");

    /**
     * Getter for the variable "SysName" defined
     * in the MIB as :
     *	"%Name
     *
     *  An administratively-assigned name for this managed node.
     *  By convention, this is the node's fully-qualified domain
     *  name.  If the name is unknown, the value is the zero-length
     *  string."
     * This variable is writable.
     * @return The variable value
     * @exception SnmpStatusException An error occurred while accessing the variable
     */
    public String getSysName() throws SnmpStatusException {
      // Returns the stored reference. This is the default below until a set replaces it.
      return this.SysName;
    }

    /**
     * Accepts any value.
     */
    public void checkSysName(String x) throws SnmpStatusException {
    }

    /**
     * Setter for the variable "SysName" defined
     * in the MIB as :
     *	"%Name
     *
     *  An administratively-assigned name for this managed node.
     *  By convention, this is the node's fully-qualified domain
     *  name.  If the name is unknown, the value is the zero-length
     *  string."
     * This variable is writable.
     * @param x The new value to be set for the variable
     * @exception SnmpStatusException An error occurred while setting the variable
     */
    public void setSysName(String x) throws SnmpStatusException {
      // Stores x as given, null included, with no check.
      this.SysName = x;
    }

    /**
     * Reported until a set arrives. It is not the zero-length "unknown" value.
     */
    protected String SysName = new String("JDMK 5.1");

    /**
     * Getter for the variable "SysContact" defined
     * in the MIB as :
     *	"%Contact
     *
     *  The textual identification of the contact person for this
     *  managed node, together with information on how to contact
     *  this person.  If no contact information is known, the value
     *  is the zero-length string."
     * This variable is writable.
     * @return The variable value
     * @exception SnmpStatusException An error occurred while accessing the variable
     */
    public String getSysContact() throws SnmpStatusException {
      // Returns the stored reference. This is the default below until a set replaces it.
      return this.SysContact;
    }

    /**
     * Accepts any value.
     */
    public void checkSysContact(String x) throws SnmpStatusException {
    }

    /**
     * Setter for the variable "SysContact" defined
     * in the MIB as :
     *	"%Contact
     *
     *  The textual identification of the contact person for this
     *  managed node, together with information on how to contact
     *  this person.  If no contact information is known, the value
     *  is the zero-length string."
     * This variable is writable.
     * @param x The new value to be set for the variable
     * @exception SnmpStatusException An error occurred while setting the variable
     */
    public void setSysContact(String x) throws SnmpStatusException {
      // Stores x as given, null included, with no check.
      this.SysContact = x;
    }

    /**
     * Reported until a set arrives. It is not the zero-length "unknown" value.
     */
    protected String SysContact = new String("JDMK 5.1");

    /**
     * Getter for the variable "SysUpTime" defined
     * in the MIB as :
     *	"%UpTime
     *
     *  The time (in hundredths of a second) since the network
     *  management portion of the system was last re-initialized.
     * "
     * This variable is not writable.
     * @return The variable value
     * @exception SnmpStatusException An error occurred while accessing the variable
     */
    public Long getSysUpTime() throws SnmpStatusException {
      // There is no setter in this class, so the value stays at its initial one unless a subclass
      // assigns the protected field.
      return this.SysUpTime;
    }

    /**
     * Counted in hundredths of a second, so 1 reads as 0.01 s.
     */
    protected Long SysUpTime = new Long(1);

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
     * This variable is not writable.
     * @return The variable value
     * @exception SnmpStatusException An error occurred while accessing the variable
     */
    public String getSysObjectID() throws SnmpStatusException {
      // Read-only; the value is held as a dotted OID string.
      return this.SysObjectID;
    }

    /**
     * Lies under the enterprises subtree 1.3.6.1.4.1, as the MIB text above requires.
     */
    protected String SysObjectID = new String("1.3.6.1.4.1.42");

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
     * This variable is not writable.
     * @return The variable value
     * @exception SnmpStatusException An error occurred while accessing the variable
     */
    public String getSysDescr() throws SnmpStatusException {
      // Read-only; the MIB allows only printable ASCII here.
      return this.SysDescr;
    }

    /**
     * The default is printable ASCII, as the MIB text requires.
     */
    protected String SysDescr = new String("JDMK 5.1");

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
     * This variable is not writable.
     * @return The variable value
     * @exception SnmpStatusException An error occurred while accessing the variable
     */
    public Integer getSysServices() throws SnmpStatusException {
      // Read-only; there is no setter or check for this variable.
      return this.SysServices;
    }

    /**
     * Under the sum rule above, 1 = 2^(1-1), so only layer 1 is counted. A host with application
     * services would report 72 = 2^3 + 2^6.
     */
    protected Integer SysServices = new Integer(1);
}
