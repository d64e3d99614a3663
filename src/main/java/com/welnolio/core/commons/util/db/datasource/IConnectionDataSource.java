package com.welnolio.core.commons.util.db.datasource;

import com.welnolio.core.commons.util.db.DBConnectionFactory;
import com.welnolio.core.commons.util.db.DataSourceException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The IConnectionDataSource interface will specify all the behaviour a 
 * data source like C3P0 should follow. This 
 * interface will provide abstraction to the client to create any implementation 
 * of the datasource by just overriding its methods. 
 * So those implementations can add custom functionality.
 * 
 *
 */
public interface IConnectionDataSource {
	
	/**
	 * Implementations are expected to have init called before connections are requested; failures
	 * surface as DataSourceException, not SQLException.
	 */
	public abstract void init() throws DataSourceException;
	public abstract DBConnectionFactory.DBVendors getVendor();
	public abstract Connection getConnection() throws DataSourceException;
	public abstract int getPoolSize();
	public abstract int getNumberOfActiveConnections();
	public abstract int getNumberOfAvailableConnections();
	public abstract String getName();
	public abstract void setMaxStatements(int statementCacheSize) throws SQLException;
	public abstract void close() throws SQLException;
	
	/**
	 * Lets callers tell a database-down SQLException apart from other SQL failures.
	 */
	public boolean isDBDownSQLException(SQLException excp);
	
}
