package com.welnolio.core.commons.util.db.datasource;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *Interface which provide an features for distributed transactions
 *callers shouldn't call close method on both of below methods  
 *closePreparedStatement() & closeStatement()
 */
public interface ITransactionContext {
	/**
	 * Marks the transaction for rollback. This interface has no way to clear the mark.
	 */
	public void setRollbackOnly();
	public boolean isRollbackOnly();
	public PreparedStatement prepareStatement(String query) throws SQLException;
	/**
	 * columnNames names the columns whose generated values are returned after execution, as in
	 * JDBC.
	 */
	public PreparedStatement prepareStatement(String query,String[] columnNames) throws SQLException;
	public Statement createStatement() throws SQLException;
	public void closePreparedStatement(PreparedStatement pStmt) throws SQLException;
	public void closeStatement(Statement stmt) throws SQLException;
}
