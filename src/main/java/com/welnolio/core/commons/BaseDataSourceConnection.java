package com.welnolio.core.commons;

import com.welnolio.core.commons.util.db.DataSourceException;
import com.welnolio.core.commons.util.db.datasource.IConnectionDataSource;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Base module.BaseDataSourceConnection<br><br>
 * <div> 
 * 			All implentations should extend from this class to provide JDBC Connection
 *   </div>
 */
public abstract class BaseDataSourceConnection implements IConnectionDataSource{
	/**
	 * Delegates to getConnection, so subclasses only supply that method to serve getDSConnection.
	 */
	public Connection getDSConnection() throws DataSourceException {
		
		return getConnection();
	}

	/**
	 * Releases nothing; a subclass whose pool can be closed overrides it. The PostgreSQL pool
	 * keeps this: it can only be closed under a data source name, and none is given to it.
	 */
	public void close() throws SQLException {
	}

	/**
	 * A connection exception (SQL state class 08) tells that the database is down.
	 */
	public boolean isDBDownSQLException(SQLException excp) {
		return excp.getSQLState() != null && excp.getSQLState().startsWith("08");
	}

}
