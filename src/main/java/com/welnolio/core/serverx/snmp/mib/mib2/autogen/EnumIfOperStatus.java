/*
 * Maps interface operational status codes to labels both ways, using the same three codes as the
 * administrative status: 1 up, 2 down, 3 testing. The static tables are shared by all instances
 * and must stay mirror images, because the Enumerated superclass resolves constructor arguments
 * through them. For example, new EnumIfOperStatus(2) holds "down".
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.jdmk.Enumerated;

import java.io.Serializable;
import java.util.Hashtable;

public class EnumIfOperStatus
  extends Enumerated
  implements Serializable {

  protected static Hashtable intTable = new Hashtable();
  protected static Hashtable stringTable = new Hashtable();
  static {
      intTable.put(new Integer(1), "up");
      intTable.put(new Integer(3), "testing");
      intTable.put(new Integer(2), "down");
      stringTable.put("up", new Integer(1));
      stringTable.put("testing", new Integer(3));
      stringTable.put("down", new Integer(2));
  }

  public EnumIfOperStatus(int valueIndex)
    throws IllegalArgumentException {

          super(valueIndex);
  }

  public EnumIfOperStatus(Integer valueIndex)
    throws IllegalArgumentException {

          super(valueIndex);
  }

  /**
   * Leaves the value to the superclass's no-argument constructor.
   */
  public EnumIfOperStatus()
    throws IllegalArgumentException {

  }

  public EnumIfOperStatus(String x)
    throws IllegalArgumentException {

      super(x);
  }

  protected Hashtable getIntTable() {

      return intTable;
  }

  /**
   * Returns the shared label-to-code table that the String constructor resolves through.
   */
  protected Hashtable getStringTable() {

      return stringTable;
  }
}
