package com.welnolio.core.commons.util.db.connection;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Abstraction of a database connection used by Elite.
 *
 */
public interface IEliteDBConnection {
	
	/**
	 * Prepares without consulting the keyed cache.
	 */
	PreparedStatement prepareStatement(String query) throws SQLException;
	
	/**
	 * Prepares a statement, reusing a cached one registered under the given key if available.
	 */
	PreparedStatement prepareStatement(String query, String key) throws SQLException;
	
	Statement createStatement() throws SQLException;
	
	/**
	 * Closes without a key, so the statement cannot later be found by prepareStatement(query,
	 * key).
	 */
	public void closePreparedStatement(PreparedStatement pStmt) throws SQLException;
	
	/**
	 * Closes the statement, returning it to the cache under the given key.
	 */
	public void closePreparedStatement(PreparedStatement pStmt, String key) throws SQLException;
	
	public void closeStatement(Statement stmt) throws SQLException;
	
	public void close() throws SQLException;
	
	public void setAutoCommit(boolean autoCommit) throws SQLException;
	
	public void commit() throws SQLException;
	
	public void rollback() throws SQLException;
	
	public void setTransactionIsolation(int level) throws SQLException;
	
}
