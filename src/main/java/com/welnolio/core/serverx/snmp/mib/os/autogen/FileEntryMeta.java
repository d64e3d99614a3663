/*
 * Serves one file-table row over SNMP by mapping six column arcs to FileEntryMBean getters and
 * wrapping the results as SnmpInt or SnmpString. The sub-request overloads hand each request to
 * the object server given at construction, and the per-arc methods answer for single columns.
 * setInstance must attach the row before any get reaches node. No arc can be written.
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

public class FileEntryMeta extends SnmpMibEntry implements Serializable, SnmpStandardMetaServer { 

 	    public FileEntryMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) { 
		objectserver = objserv ;
		// Holds the six column arcs, which the sort puts in ascending order: 1, 2, 3, 4, 100, 101.
		varList = new int[6];
		varList[0] = 4;
		varList[1] = 3;
		varList[2] = 2;
		varList[3] = 101;
		varList[4] = 100;
		varList[5] = 1;
		SnmpMibNode.sort(varList);

	}

   	    /**
   	     * The error flag enum and the Integer columns become SnmpInt, and the name and message
   	     * become SnmpString. Any other arc gives noSuchObject.
   	     */
   	    public SnmpValue get(long var, Object data)
	throws SnmpStatusException {

		switch((int)var) {
			case 4:

			return new SnmpInt(node.getFileMax()
);


			case 3:

			return new SnmpInt(node.getFileSize()
);


			case 2:

			return new SnmpString(node.getFileName()
);


			case 101:

			return new SnmpString(node.getFileErrorMsg()
);


			case 100:

			return new SnmpInt(node.getFileErrorFlag()
);


			case 1:

			return new SnmpInt(node.getFileIndex()
);


			default:
				throw new SnmpStatusException(SnmpStatusException.noSuchObject);
		}
	}

  	    /**
  	     * Every arc, known or not, is refused as not writable, so no row value can change through
  	     * SNMP.
  	     */
  	    public SnmpValue set(SnmpValue x, long var, Object data)
	throws SnmpStatusException {
		switch((int)var) {
			case 4:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 3:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 2:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 101:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 100:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 1:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			default:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
		}
	}

	/**
	 * Rejects every arc with the same not-writable status as set, without touching node.
	 */
	public void check(SnmpValue x, long var, Object data)
	throws SnmpStatusException {
		switch((int)var) {
			case 4:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 3:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 2:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 101:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 100:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			case 1:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
			default:
				throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
		}
	}

	/**
	 * Until this is called node is null, and get would fail on any known arc.
	 */
	protected void setInstance(FileEntryMBean mbean) {
		node = mbean;
	}
	protected FileEntryMBean node;


	/**
	 * Passes this entry along, so the object server can call back into the per-arc methods above.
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
	 * Accepts the six arcs listed in the constructor, the same set as isReadable.
	 */
	public boolean isVariable(long var) {
		switch ((int)var) {
			case 4:return true;

			case 3:return true;

			case 2:return true;

			case 101:return true;

			case 100:return true;

			case 1:return true;

			default: return false;
		}
	}

	public boolean isReadable(long var) {
		switch ((int)var) {
			case 4:return true;

			case 3:return true;

			case 2:return true;

			case 101:return true;

			case 100:return true;

			case 1:return true;

			default: return false;
		}
	}

	/**
	 * Returns false for every arc, so no column is hidden in any protocol version.
	 */
	public boolean skipVariable(long var, Object data, int pduVersion) {
		switch((int)var) {
			default:
				return false;
		}
	}

	/**
	 * Each match returns, so the trailing else throws noSuchObject only when pos is none of the
	 * six arcs.
	 */
	public String getAttributeName(long pos) throws SnmpStatusException {

		if (pos == 4)
			return "FileMax";

		if (pos == 3)
			return "FileSize";

		if (pos == 2)
			return "FileName";

		if (pos == 101)
			return "FileErrorMsg";

		if (pos == 100)
			return "FileErrorFlag";

		if (pos == 1)
			return "FileIndex";

		else throw new SnmpStatusException(SnmpStatusException.noSuchObject);
	}
	protected SnmpStandardObjectServer objectserver = null ;
}
