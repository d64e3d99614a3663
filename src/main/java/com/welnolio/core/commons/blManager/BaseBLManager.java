package com.welnolio.core.commons.blManager;

import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.commons.util.db.datasource.ITransactionContext;
import com.welnolio.core.system.comm.target.db.DBTargetSystem;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Common module.BaseBLManager<br><br>
 * <div>
 *		  This is the base class which should be used to integrate the services
 *		  provided by the modules.
 *		  <br>e.g. If a security module has the following functionalities :
 *
 *		  <ul>
 *			<li>Login
 *			<li>Logout
 *		  </ul>
 *
 *		  Then a class must be created in that module which extends BaseBLManager
 *		  which has the following methods, which internally calls the required
 *		  operations provided by the modules functionality.
 *
 *		  <ul>
 *			<li>A method called <code>login</code> defined.
 *			<li>A method called <code>logout</code> defined.
 *		  </ul>
 *
 *		  Transactional support can be provided by inserting the following
 *		  code into the method body.
 *
 *		  <pre>
 *			public final boolean login() {<br>
 *				  try {<br>
 *					if(super.isTransectionStarted() == false)<br>
 *					   super.startTransaction();<br>
 *					<br>
 *					// Call operation here<br>
 *					      .... <br>
 *					      .... <br>
 *					<br>
 *				  } catch(Exception e) {<br>
 *					try {<br>
 *					  <br>
 *					} catch(Exception e) {<br>
 *					<br>
 *					}<br>
 *				  } finally {<br>
 *					try {<br>
 *							super.endTransaction();<br>
 *					} catch(Exception exp) {<br>
 *						return false;<br>
 *					}
 *				  }
 *				}
 *		  </pre>
 *
 *		  The code which calls the operation must be inserted between
 *		  super.startTransaction() and super.endTransaction() as shown above.
 *   </div>
 */
public abstract class BaseBLManager {

	/**
	 * Reference of the Target System object for this BLManager.
	 * Actual implementation for the target system
	 */
	private DBTargetSystem targetSystem = null;
	/**
	 * Valid only between startTransaction and endTransaction or resetTransaction; closed
	 * afterwards.
	 */
	private Connection dbConnection=null;
	private static final String MODULE = "Base BL Manager";

	private boolean isTransactionStarted = false;

	private ITransactionContext transactionContext = null;

	/**
	 * Constructor for BaseBLManager.
	 * All BLManagers created must extend BaseBLManager, so there must be a corresponding
	 * constructor defined for each BLManager that calls this constructor by passing its
	 * target system reference.
	 * @param	dstargetSystem target system for this BLManager
	 */
	public BaseBLManager(DBTargetSystem dstargetSystem) {
		this.targetSystem = dstargetSystem;
	}

	/**
	 * Starts a transaction on a new connection from the target system, unless one is already started.
	 */
	public final synchronized void startTransaction() throws SQLException {
		Logger.logInfo(MODULE,"Transaction Started.");
		// A repeat call while started is a no-op and keeps the same connection and context.
		if (!this.isTransactionStarted) {
			this.dbConnection = this.targetSystem.getConnection();
			// Auto-commit is off, so all statements stay pending until endTransaction commits or
			// rolls back.
			try {
				this.dbConnection.setAutoCommit(false);
			} catch (SQLException e) {
				this.dbConnection.close();
				throw e;
			}
			isTransactionStarted = true;
			Logger.logInfo(MODULE,"Creating Transaction Context.");
			// A new context per transaction; it reads the dbConnection field on each call, so it
			// always uses the current connection.
			transactionContext = new ITransactionContext() {
				private boolean isRollbackOnly;
				public void setRollbackOnly() {
					// One-way switch; nothing clears it, so one setRollbackOnly call decides the
					// whole transaction.
					isRollbackOnly = true;
				}
				public boolean isRollbackOnly() {
					return isRollbackOnly;
				}
				public java.sql.PreparedStatement prepareStatement(java.lang.String sql) throws SQLException  {
					return dbConnection.prepareStatement(sql);
				}
				public java.sql.PreparedStatement prepareStatement(java.lang.String sql,java.lang.String[] columnNames) throws SQLException {
					return dbConnection.prepareStatement(sql,columnNames);
				}
				public java.sql.Statement createStatement() throws SQLException {
					return dbConnection.createStatement();
				}
				public void closePreparedStatement(java.sql.PreparedStatement pStmt) throws SQLException {
					pStmt.close();
				}
				public void closeStatement(java.sql.Statement statment) throws SQLException {
					statment.close();
				}
			};
		}
	}

	/**
	 * Checks if the transaction is started
	 * @return boolean true if transaction is started otherwise false.
	 */
	public final boolean isTransectionStarted() {
		return this.isTransactionStarted;
	}//end isTransactionStarted

	/**
	 * Returns the transaction context of the current transaction
	 * @return the transaction context of this transaction
	 */
	public final ITransactionContext getTransactionContext() {
			// Null before the first startTransaction; after the transaction ends it still returns
			// the last context.
			return this.transactionContext;
	} // end method

	/**
	 * Does nothing when no transaction is started.
	 */
	protected final synchronized void endTransaction() throws SQLException {
		Logger.logInfo(MODULE,"Ending transaction..");
		if(this.isTransactionStarted) {
			// Commits unless any caller marked the context rollback-only.
			try {
				if(!transactionContext.isRollbackOnly()) {
					this.dbConnection.commit();
				}else{
					this.dbConnection.rollback();
				}
			} finally {
				// A failed commit or rollback still ends the transaction and frees its connection.
				this.dbConnection.close();
				// The flag was true here, so this sets it back to false.
				this.isTransactionStarted = !this.isTransactionStarted;
			}

		}
	}

	/**
	 * Rolls back even when rollback-only is unset, discarding all pending work.
	 */
	public final synchronized void resetTransaction() throws SQLException {
		if(this.isTransactionStarted) {
			try {
				this.dbConnection.rollback();
			} finally {
				this.dbConnection.close();
				this.isTransactionStarted = !this.isTransactionStarted;
			}
		}
	}
}
