/*
 * Wraps a JDBC connection that must be an Oracle connection, and on construction enables the
 * driver's implicit statement cache with room for 50 statements. A statement prepared with a key
 * is looked up in that cache first, and closing it with the same key hands it back, so callers
 * pair prepareStatement(query, key) with closePreparedStatement(pStmt, key). Most other methods
 * pass straight through and do nothing when the connection is null.
 */
package com.welnolio.core.commons.util.db.connection;

import com.welnolio.core.commons.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.driver.OracleConnection;

/**
 * @description :Implementation of IEliteDBConnection with Statement caching feature
 * of Oracle
 */
public class EliteOracleConnection implements IEliteDBConnection {
	
	private Connection connection;
	
	/**
	 * A non-Oracle connection makes the cast throw ClassCastException out of the constructor; only
	 * SQLException is caught, and that is printed while the wrapper is still built.
	 */
	public EliteOracleConnection(Connection connection) {
		this.connection = connection;
		try {
			//	Enable caching for all the statements in this connection
			((OracleConnection) this.connection).setImplicitCachingEnabled(true);
			Logger.logDebug("ELITE ORACLE CONNECTION","Implicit Caching : " + ((OracleConnection) this.connection).getImplicitCachingEnabled());
			//	Set implicit cache size.
			((OracleConnection) this.connection).setStatementCacheSize(50);
			Logger.logDebug("ELITE ORACLE CONNECTION","Statement Cache Size : " + ((OracleConnection) this.connection).getStatementCacheSize());
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public PreparedStatement prepareStatement(String query) throws SQLException {
		PreparedStatement preparedStatement = null;
		if(connection != null){
			try {
				preparedStatement = connection.prepareStatement(query);
			} catch (Exception e) {
				throw new SQLException("Error occured while creating prepared statement, reason: " + e.getMessage());
			}
		}
		return preparedStatement;
	}

	@Override
	public PreparedStatement prepareStatement(String query, String key) throws SQLException {
		PreparedStatement statement = null;
		try {
			// A null result means nothing is cached under this key, so the statement is prepared
			// from the query text; the query should therefore be the one the key was used for
			// before.
			statement = ((OracleConnection) connection).prepareStatementWithKey(key);
			if(statement == null){
				statement = connection.prepareStatement(query);
			}else{
				Logger.logTrace("**", "Found prepared statement in cache, for key : " + key);
			}
		} catch (Exception e) {
			// A failure here, including a null connection, is rethrown as SQLException carrying
			// only the message.
			throw new SQLException("Error occured while creating prepared statement, reason: " + e.getMessage());
		}
		return statement;
	}

	@Override
	public Statement createStatement() throws SQLException {
		Statement statement = null;
		if(connection != null){
			statement = connection.createStatement();
		}
		return statement;
	}

	@Override
	public void closePreparedStatement(PreparedStatement pStmt) throws SQLException {
		if(pStmt != null){
			pStmt.close();
		}
	}
	
	@Override
	public void closePreparedStatement(PreparedStatement pStmt, java.lang.String key) throws SQLException {
		if(pStmt != null){
			try {
				// Bind values are cleared so the next borrower under this key starts clean; a
				// failure is printed and the statement is still closed with its key.
				pStmt.clearParameters();
			} catch (Exception e) {
				e.printStackTrace();
			}
			((OraclePreparedStatement)pStmt).closeWithKey(key);
		}
	}

	@Override
	public void closeStatement(Statement stmt) throws SQLException {
		if(stmt != null){
			stmt.close();
		}
	}

	@Override
	public void close() throws SQLException {
		if(connection != null) {
			connection.close();
		}
	}

	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException {
		if(connection != null) {
			connection.setAutoCommit(autoCommit);
		}
	}

	@Override
	public void commit() throws SQLException {
		if(connection != null) {
			connection.commit();
		}
	}

	@Override
	public void rollback() throws SQLException {
		if(connection != null) {
			connection.rollback();
		}
	}

	@Override
	public void setTransactionIsolation(int level) throws SQLException {
		if(connection != null) {
			connection.setTransactionIsolation(level);
		}
	}

}
