/*
 * Maps the numeric column arcs of one table row to the accessors of an ExtEntryMBean and wraps
 * each value as an SnmpString or SnmpInt. The sub-request overloads of get, set and check hand the
 * request to the object server given at construction, and the per-arc methods answer for single
 * columns. setInstance must attach a row before any column is read or arc 102 is written. Only arc
 * 102 accepts writes.
 */
package com.welnolio.core.serverx.snmp.mib.os.autogen;

import com.sun.management.snmp.SnmpInt;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpString;
import com.sun.management.snmp.SnmpValue;
import com.sun.management.snmp.agent.SnmpMib;
import com.sun.management.snmp.agent.SnmpMibEntry;
import com.sun.management.snmp.agent.SnmpMibNode;
import com.sun.management.snmp.agent.SnmpMibSubRequest;
import com.sun.management.snmp.agent.SnmpStandardMetaServer;
import com.sun.management.snmp.agent.SnmpStandardObjectServer;

import java.io.Serializable;

public class ExtEntryMeta extends SnmpMibEntry implements Serializable, SnmpStandardMetaServer { 

 	    public ExtEntryMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) { 
		objectserver = objserv ;
		// Lists the seven column arcs. The sort leaves them ascending (1, 2, 3, 100, 101, 102,
		// 103), so the order of the assignments below does not matter.
		varList = new int[7];
		varList[0] = 103;
		varList[1] = 3;
		varList[2] = 102;
		varList[3] = 101;
		varList[4] = 2;
		varList[5] = 1;
		varList[6] = 100;
		SnmpMibNode.sort(varList);

	}

   	    /**
   	     * Enum and Integer columns become SnmpInt and text columns become SnmpString. Any arc
   	     * outside the seven gives noSuchObject.
   	     */
   	    public SnmpValue get(long var, Object data)
	throws SnmpStatusException {

		switch((int)var) {
			case 103:

			return new SnmpString(node.getExtErrFixCmd()
);


			case 3:

			return new SnmpString(node.getExtCommand()
);


			case 102:

			return new SnmpInt(node.getExtErrFix()
);


			case 101:

			return new SnmpString(node.getExtOutput()
);


			case 2:

			return new SnmpString(node.getExtNames()
);


			case 1:

			return new SnmpInt(node.getExtIndex()
);


			case 100:

			return new SnmpInt(node.getExtResult()
);


			default:
				throw new SnmpStatusException(SnmpStatusException.noSuchObject);
		}
	}

  	    /**
  	     * Every arc except 102, including unknown ones, is refused as not writable rather than as
  	     * missing.
  	     */
  	    public SnmpValue set(SnmpValue x, long var, Object data)
	throws SnmpStatusException {
		switch((int)var) {
			case 103:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 3:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 102:

				// Any other SNMP type is refused as wrongType. An integer outside the enum's table
				// makes the constructor throw, and that becomes wrongValue, so node only ever
				// receives a known value.
				if (x instanceof SnmpInt) {
					try {
						EnumExtErrFix y =
						new EnumExtErrFix (((SnmpInt)x).toInteger());

						node.setExtErrFix(y);
					} catch (IllegalArgumentException e) {
						throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
					}
				}
				else {
					throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);
				}

				// Returns the value read back from node after storing it, not the request value x.
				return new SnmpInt(node.getExtErrFix()
);


			case 101:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 2:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 1:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 100:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			default:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
		}
	}

	/**
	 * Runs the same type and range tests as set for arc 102 but passes the enum to checkExtErrFix
	 * instead of storing it.
	 */
	public void check(SnmpValue x, long var, Object data)
	throws SnmpStatusException {
		switch((int)var) {
			case 103:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 3:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 102:

				if (x instanceof SnmpInt) {
					try {
						EnumExtErrFix y =
						new EnumExtErrFix (((SnmpInt)x).toInteger());

						node.checkExtErrFix(y);
					} catch (IllegalArgumentException e) {
						throw new SnmpStatusException(SnmpStatusException.snmpRspWrongValue);
					}
				}
				else {
					throw new SnmpStatusException(SnmpStatusException.snmpRspWrongType);
				}

				break;


			case 101:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 2:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 1:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 100:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			default:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
		}
	}

	/**
	 * Until this is called, node is null and any read through it fails.
	 */
	protected void setInstance(ExtEntryMBean mbean) {
		node = mbean;
	}
	protected ExtEntryMBean node;


	/**
	 * Passes this entry along, so the object server can call back into the per-arc get, set and
	 * check methods.
	 */
	public void get(SnmpMibSubRequest req, int depth)
	throws SnmpStatusException {
	objectserver.get(this,req,depth) ;
	}
	public void set(SnmpMibSubRequest req, int depth)
	throws SnmpStatusException {
	objectserver.set(this,req,depth) ;
	}
	public void check(SnmpMibSubRequest req, int depth)
	throws SnmpStatusException {
	objectserver.check(this,req,depth) ;
	}

	/**
	 * Accepts the same seven arcs as isReadable. Write access is refused separately, in set and
	 * check.
	 */
	public boolean isVariable(long var) {
		switch ((int)var) {
			case 103:return true;

			case 3:return true;

			case 102:return true;

			case 101:return true;

			case 2:return true;

			case 1:return true;

			case 100:return true;

			default: return false;
		}
	}

	public boolean isReadable(long var) {
		switch ((int)var) {
			case 103:return true;

			case 3:return true;

			case 102:return true;

			case 101:return true;

			case 2:return true;

			case 1:return true;

			case 100:return true;

			default: return false;
		}
	}

	/**
	 * Returns false for every arc, so no column is hidden for any protocol version.
	 */
	public boolean skipVariable(long var, Object data, int pduVersion) {
		switch((int)var) {
			default:
				return false;
		}
	}

	/**
	 * Each matching if returns at once, so the trailing else is reached only when pos is none of
	 * the seven arcs.
	 */
	public String getAttributeName(long pos) throws SnmpStatusException {

		if (pos == 103)
			return "ExtErrFixCmd";

		if (pos == 3)
			return "ExtCommand";

		if (pos == 102)
			return "ExtErrFix";

		if (pos == 101)
			return "ExtOutput";

		if (pos == 2)
			return "ExtNames";

		if (pos == 1)
			return "ExtIndex";

		if (pos == 100)
			return "ExtResult";

		else throw new SnmpStatusException(SnmpStatusException.noSuchObject);
	}
	protected SnmpStandardObjectServer objectserver = null ;
}
