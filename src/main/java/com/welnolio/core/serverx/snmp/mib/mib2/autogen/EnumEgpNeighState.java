/*
 * Maps the EGP neighbour state codes to their labels in both directions: 1 idle, 2 acquisition, 3
 * down, 4 up, 5 cease. The two static tables are shared by every instance. They must stay exact
 * mirrors, because the Enumerated superclass resolves int and String constructor arguments through
 * them. For example, new EnumEgpNeighState("down") holds 3. To add a state, put it in both tables.
 */
package com.welnolio.core.serverx.snmp.mib.mib2.autogen;

import com.sun.jdmk.Enumerated;

import java.io.Serializable;
import java.util.Hashtable;

public class EnumEgpNeighState
  extends Enumerated
  implements Serializable {

  protected static Hashtable intTable = new Hashtable();
  protected static Hashtable stringTable = new Hashtable();
  static {
      intTable.put(new Integer(4), "up");
      intTable.put(new Integer(1), "idle");
      intTable.put(new Integer(5), "cease");
      intTable.put(new Integer(3), "down");
      intTable.put(new Integer(2), "acquisition");
      stringTable.put("up", new Integer(4));
      stringTable.put("idle", new Integer(1));
      stringTable.put("cease", new Integer(5));
      stringTable.put("down", new Integer(3));
      stringTable.put("acquisition", new Integer(2));
  }

  public EnumEgpNeighState(int valueIndex)
    throws IllegalArgumentException {

          super(valueIndex);
  }

  public EnumEgpNeighState(Integer valueIndex)
    throws IllegalArgumentException {

          super(valueIndex);
  }

  /**
   * Leaves the value to the superclass's no-argument constructor instead of naming a state.
   */
  public EnumEgpNeighState()
    throws IllegalArgumentException {

  }

  public EnumEgpNeighState(String x)
    throws IllegalArgumentException {

      super(x);
  }

  /**
   * The superclass calls this to validate and label integer codes. Returning the static table
   * means every instance shares one mapping.
   */
  protected Hashtable getIntTable() {

      return intTable;
  }

  protected Hashtable getStringTable() {

      return stringTable;
  }
}
