package com.welnolio.core.commons.util.db.datasource;

import com.welnolio.core.commons.BaseDataSourceConnection;
import com.welnolio.core.commons.util.db.DataSourceException;
import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.commons.util.db.DBConnectionFactory;
import com.welnolio.core.commons.util.db.DatabaseInitializationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.dbcp.cpdsadapter.DriverAdapterCPDS;
import org.apache.commons.dbcp.datasources.SharedPoolDataSource;

/**
 * Concrete implementation of DataSourceConnection for MySQL.
 * 
 */
public class MySQLConnectionDataSource extends BaseDataSourceConnection{
	
	private static final String MODULE = "MySQL Connection DataSource"; 
	private static final String DEFAULT_CONNECTION_CACHE_NAME = "ELITE DB CONNECTION CACHE";
	/**
	 * Defaults used by the one- and three-argument constructors. The maximum becomes the pool's
	 * active cap in init.
	 */
	private static final int DEFAULT_MIN_CONNECTION_LIMIT = 5;
	private static final int DEFAULT_MAX_CONNECTION_LIMIT = 6;
	private static final String INITIAL_CONNECTION_LIMIT = "InitialLimit";
	private static final String MIN_CONNECTION_LIMIT = "MinLimit";
	private static final String MAX_CONNECTION_LIMIT = "MaxLimit";
	private static final String MAX_STATEMENT_CACHE_LIMIT = "MaxStatementsLimit";
	
	private DataSource dataSource;
	private DriverAdapterCPDS cpds; 
	private SharedPoolDataSource tds;
	
	private String url;
	private String username;
	private String password;
	private int minPoolSize;
	private int maxPoolSize;
	private Properties connectionProperties;
	private String cacheName;
	private volatile boolean isInitialized;
	
	
	/**
	 * Constructs a new MySQLConnectionDataSource with the given URL.
	 * 
	 * @param url the URL of the MySQL database.
	 */
	public MySQLConnectionDataSource(String url) {
		// Username and password stay null, and init then leaves them unset on the adapter.
		this(url, null, null);
	}
	
	/**
	 * Constructs a new MySQLConnectionDataSource with the given URL, username and password.
	 * 
	 * @param url the URL of the MySQL database.
	 * @param username the username used to connect to the database.
	 * @param password the password used to connect to the database.
	 */
	public MySQLConnectionDataSource(String url, String username, String password) {
		this(url, username, password, DEFAULT_MIN_CONNECTION_LIMIT, DEFAULT_MAX_CONNECTION_LIMIT, 
				true, null, DEFAULT_CONNECTION_CACHE_NAME);
	}
	
	/**
	 * Constructs a new MySQLConnectionDataSource with the given parameters.
	 * 
	 * @param url the URL of the MySQL database.
	 * @param username the username used to connect to the database.
	 * @param password the password used to connect to the database.
	 * @param minPoolSize the minimum number of connections.
	 * @param maxPoolSize the maximum number of connections.
	 * @param allocateIfExceed allow new connections if connection limit exceeds.
	 * @param additionalProperties each additional property being set with connections.
	 * @param cacheName the name given to this data source.
	 */
	public MySQLConnectionDataSource(String url, String username, String password, int minPoolSize, 
			int maxPoolSize, boolean allocateIfExceed, Properties additionalProperties, String cacheName) {
		this.url = url;
		this.username = username;
		this.password = password;
		this.minPoolSize = minPoolSize;
		this.maxPoolSize = maxPoolSize;
		this.cacheName = cacheName;
		
		if(additionalProperties != null && !additionalProperties.isEmpty()){
			// The caller's properties become defaults of a new Properties. getProperty still finds
			// them, but the four puts below always take precedence, and toString, as logged in
			// init, shows only those four.
			this.connectionProperties = new Properties(additionalProperties);
		}else{
			this.connectionProperties = new Properties();
		}
		//Override additional properties with the other parameters specified
		connectionProperties.put(INITIAL_CONNECTION_LIMIT, String.valueOf(this.minPoolSize));
		connectionProperties.put(MIN_CONNECTION_LIMIT, String.valueOf(this.minPoolSize));
		connectionProperties.put(MAX_CONNECTION_LIMIT, String.valueOf(this.maxPoolSize));
		// The statement cache limit is always 5000; no constructor argument changes it.
		connectionProperties.put(MAX_STATEMENT_CACHE_LIMIT, String.valueOf(5000));
	}

	/**
	 * Initializes the data source object.
	 * 
	 * @throws DatabaseInitializationException
	 *             when database initialization fails.
	 */
	@Override
	public synchronized void init() throws DatabaseInitializationException {
		// Synchronized and idempotent: concurrent first callers build the pool once, and later
		// calls return at once.
		if(isInitialized)
			return;
		
		Logger.logInfo(MODULE, "Initializing database connection.");
		Logger.logInfo(MODULE, "Connection URL \t\t: " + this.url);
		// The password is not logged.
		Logger.logInfo(MODULE, "Username \t\t\t: " + this.username);
		Logger.logInfo(MODULE, "Minimum Connections : " + this.minPoolSize);
		Logger.logInfo(MODULE, "Maximum Connections : " + this.maxPoolSize);
		Logger.logInfo(MODULE, "Final Properties \t: " + this.connectionProperties);
		
		try {
			cpds = new DriverAdapterCPDS();
			// setDriver loads the driver class, so a missing MySQL driver surfaces as the
			// ClassNotFoundException caught below.
			cpds.setDriver("com.mysql.jdbc.Driver");
			cpds.setUrl(url);
			if(username != null)
				cpds.setUser(username);
			if(password != null)
				cpds.setPassword(password);		
			
			//Initialize Shared Data Source
			tds = new SharedPoolDataSource();
			tds.setConnectionPoolDataSource(cpds);
			// At most maxPoolSize connections are borrowed at once; with the defaults that is 6.
			tds.setMaxActive(maxPoolSize);
			// A borrower waits at most 50 ms for a free connection. Past that, getConnection fails
			// and the callers below return null or throw.
			tds.setMaxWait(50);
			
			// The pool is published and marked initialized only after every setter succeeded. A
			// failed init leaves it unset, and the next getConnection retries.
			dataSource = tds;
			//Mark data source as initialized
			isInitialized = true;
		} catch (ClassNotFoundException cnfe) {
			Logger.logError(MODULE, "SQL Error during database initialization process, " + cnfe.getMessage());
			Logger.logTrace(MODULE, cnfe);
			throw new DatabaseInitializationException(cnfe);
		} catch (Exception e) {
			Logger.logError(MODULE, "Error during database initialization process, " + e.getMessage());
			Logger.logTrace(MODULE, e);
			throw new DatabaseInitializationException(e);
		} 
	}

	/**
	 * Gets a connection from connection pool of the MySQL Database.
	 * 
	 * @return the connection object which can be used for data accessing.
	 */
	@Override
	public Connection getConnection() {
		// A failed lazy init is only logged. dataSource then stays null and null is returned, so
		// callers must check.
		if(!isInitialized){
			try {
				init();
			} 
			catch (DatabaseInitializationException e) {
				Logger.logError(MODULE, "Database initialization failed, could not get new connection.");
				Logger.logTrace(MODULE, e);
			}
		}
		Connection connection = null;
		try {
			if (dataSource != null){
				connection = dataSource.getConnection();
			}
		} catch (SQLException e) {
			Logger.logError(MODULE, "Could not get database connection, reason : " + e.getMessage());
			Logger.logTrace(MODULE, e);
		}
		return connection;
	}

	/**
	 * Gets a connection from connection pool of the MySQL Database.
	 * 
	 * @return the connection object which can be used for data accessing.
	 */
	@Override
	public Connection getDSConnection() throws DataSourceException {
		// An initialization failure is logged and raised, as is a failure to borrow, each as a
		// DataSourceException.
		if(!isInitialized){
			try {
				init();
			} 
			catch (DatabaseInitializationException e) {
				Logger.logError(MODULE, "Database initialization failed, could not get new connection.");
				Logger.logTrace(MODULE, e);
				throw e;
			}
		}
		Connection connection = null;
		try {
			if (dataSource != null){
				connection = dataSource.getConnection();
			}
		} catch (SQLException e) {
			Logger.logError(MODULE, "Could not get database connection, reason : " + e.getMessage());
			throw new DataSourceException(e);
		}
		return connection;
	}
	
	/**
	 * Gives the current number of active connections from pool.
	 * 
	 * @return number of active connections.
	 */
	@Override
	public int getNumberOfActiveConnections() {
		try {
			// Returns -1 before init, while tds is still null, or on any error.
			return tds.getNumActive();
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Gives the maximum number of active connections allowed by the pool.
	 * 
	 * @return the maximum number of active connections.
	 */
	@Override
	public int getNumberOfAvailableConnections() {
		try {
			// Reports the cap from setMaxActive, for example 6 with the defaults, not a count of
			// idle connections. Returns -1 before init.
			return tds.getMaxActive();
		} catch (Exception e) {
			return -1;
		} 
	}
	
	/**
	 * Gives the maximum size of connection pool.
	 * 
	 * @return maximum size of connection pool.
	 */
	@Override
	public int getPoolSize() {
		// The configured maximum, not the number of connections currently open.
		return maxPoolSize;
	}
	
	/**
	 * Gives the name of this data source. In some cases, users may require 
	 * more than one data source pool. Distinguishing these pools are done
	 * using data source names.
	 * 
	 * @return name of the data source.
	 */
	@Override
	public String getName() {
		return cacheName;
	}

	/**
	 * Statement cache size is not configurable for this data source.
	 */
	@Override
	public void setMaxStatements(int statementCacheSize) throws SQLException {
		
	}
	
	/**
	 * Returns the String representation of this object, basically, the database
	 * connection URL.
	 */
	@Override
	public String toString() {
		return "Connection URL : " + url;
	}
	
	@Override
	public DBConnectionFactory.DBVendors getVendor() {
		return DBConnectionFactory.DBVendors.MYSQL;
	}

	@Override
	public void close() throws SQLException {
		try {
			if (tds != null) {
				tds.close();
			}
		} catch (Exception e) {
			throw new DataSourceException(e);
		}
	}
}
