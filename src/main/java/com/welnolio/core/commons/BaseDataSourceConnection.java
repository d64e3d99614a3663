package com.welnolio.core.commons;

import com.welnolio.core.commons.util.db.datasource.IConnectionDataSource;

import java.sql.Connection;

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

}
