/*
 * A static map keyed by data source name hands out one shared manager per name. init binds the
 * manager to its data source exactly once, under the instance lock, and starts it. After that,
 * getConnection hands out connections and reInit retries initialization. Calling getConnection or
 * reInit before init fails with an exception instead of returning null.
 */
package com.welnolio.core.commons.util.db;

import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.commons.util.db.datasource.IConnectionDataSource;

import java.sql.Connection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Gives connections of the data source registered under a name; one manager per data source name.
 */
public class DBConnectionManager {

	private static final String MODULE = "DB Connection Manager";
	/**
	 * The map is shared by all threads; ConcurrentHashMap rejects a null key, so getInstance(null)
	 * throws NullPointerException.
	 */
	private static final ConcurrentMap<String, DBConnectionManager> instances = new ConcurrentHashMap<String, DBConnectionManager>();

	private final String dataSourceName;
	private IConnectionDataSource dataSource;

	private DBConnectionManager(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public static DBConnectionManager getInstance(String dataSourceName) {
		if (!instances.containsKey(dataSourceName)) {
			// Two threads may both pass the check and build a manager, but putIfAbsent keeps only
			// the first; get then returns that winner, so all callers share one instance.
			instances.putIfAbsent(dataSourceName, new DBConnectionManager(dataSourceName));
		}
		return instances.get(dataSourceName);
	}

	/**
	 * Gives this name its data source, once, and initializes it. The data source stays registered
	 * when its initialization fails, so reInit can try again.
	 */
	public synchronized void init(IConnectionDataSource dataSource) throws DBManagerAlreadyInitializedException, DataSourceException {
		// A second init for the same name fails even when the first one threw, since the data
		// source was already stored.
		if (this.dataSource != null) {
			throw new DBManagerAlreadyInitializedException("Data source " + dataSourceName + " is already initialized");
		}
		this.dataSource = dataSource;
		Logger.logInfo(MODULE, "Data source " + dataSourceName + " registered: " + dataSource);
		dataSource.init();
	}

	public Connection getConnection() throws DataSourceException {
		if (dataSource == null) {
			throw new DataSourceException("Data source " + dataSourceName + " is not initialized");
		}
		Connection connection = dataSource.getConnection();
		// A null connection is turned into an exception, so callers never have to check for null.
		if (connection == null) {
			throw new DataSourceException("No connection from data source " + dataSourceName);
		}
		return connection;
	}

	public void reInit() throws DatabaseInitializationException {
		if (dataSource == null) {
			throw new DatabaseInitializationException("Data source " + dataSourceName + " is not initialized");
		}
		try {
			dataSource.init();
		} catch (DatabaseInitializationException e) {
			throw e;
		} catch (DataSourceException e) {
			throw new DatabaseInitializationException(e);
		}
	}
}
