package com.welnolio.core.commons.util.db.datasource;

import com.welnolio.core.commons.BaseDataSourceConnection;
import com.welnolio.core.commons.util.db.DataSourceException;
import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.commons.util.db.DBConnectionFactory;
import com.welnolio.core.commons.util.db.DatabaseInitializationException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.pool.OracleConnectionCacheManager;
import oracle.jdbc.pool.OracleDataSource;

/**
 * Data source backed by an Oracle implicit connection cache, registered under cacheName in the
 * process-wide OracleConnectionCacheManager. init probes the database before creating the cache.
 */
public class OracleConnectionDataSource extends BaseDataSourceConnection{
	
	private static final String MODULE = "Oracle Connection DataSource";
	private static final String DEFAULT_CONNECTION_CACHE_NAME = "ELITE DB CONNECTION CACHE";
	private static final int DEFAULT_MIN_CONNECTION_LIMIT = 5;
	private static final int DEFAULT_MAX_CONNECTION_LIMIT = 6;
	private static final String INITIAL_CONNECTION_LIMIT = "InitialLimit";
	private static final String MIN_CONNECTION_LIMIT = "MinLimit";
	private static final String MAX_CONNECTION_LIMIT = "MaxLimit";
	private static final String MAX_STATEMENT_CACHE_LIMIT = "MaxStatementsLimit";
	
	private OracleDataSource dataSource;
	private String url;
	private String username;
	private String password;
	private int minPoolSize;
	private int maxPoolSize;
	private Properties connectionProperties;
	private String cacheName;
	private volatile boolean isInitialized;
	
	/**
	 * Constructs a new OracleConnectionDataSource with the given URL.
	 * 
	 * @param url the URL of the SQL database.
	 */
	
	public OracleConnectionDataSource(String url) {
		// Username and password stay null. The probe in init passes them as null, and the data
		// source leaves them unset.
		this(url, null, null);
	}
	
	/**
	 * Constructs a new OracleConnectionDataSource with the given URL, username and password.
	 * 
	 * @param url the URL of the SQL database.
	 * @param username the username used to connect to the database.
	 * @param password the password used to connect to the database.
	 */
	
	public OracleConnectionDataSource(String url, String username, String password) {
		this(url, username, password, DEFAULT_MIN_CONNECTION_LIMIT, DEFAULT_MAX_CONNECTION_LIMIT, 
				true, null, DEFAULT_CONNECTION_CACHE_NAME);
	}
	
	/**
	 * Constructs a new OracleConnectionDataSource with the given parameters.
	 * 
	 * @param url the URL of the SQL database.
	 * @param username the username used to connect to the database.
	 * @param password the password used to connect to the database.
	 * @param minPoolSize the minimum number of connections.
	 * @param maxPoolSize the maximum number of connections.
	 * @param allocateIfExceed allow new connections if connection limit exceeds.
	 * @param additionalProperties each additional property being set with connections.
	 * @param cacheName the name given to this data source.
	 */
	
	public OracleConnectionDataSource(String url, String username, String password, int minPoolSize, 
			int maxPoolSize, boolean allocateIfExceed, Properties additionalProperties, String cacheName) {
		this.url = url;
		this.username = username;
		this.password = password;
		this.minPoolSize = minPoolSize;
		this.maxPoolSize = maxPoolSize;
		this.cacheName = cacheName;
		
		if(additionalProperties != null && !additionalProperties.isEmpty()){
			// The caller's properties become defaults of a new Properties, so the four puts below
			// always take precedence over any same-named entry.
			this.connectionProperties = new Properties(additionalProperties);
		}else{
			this.connectionProperties = new Properties();
		}
		//	Override additional properties with the other parameters specified
		connectionProperties.put(INITIAL_CONNECTION_LIMIT, String.valueOf(this.minPoolSize));
		connectionProperties.put(MIN_CONNECTION_LIMIT, String.valueOf(this.minPoolSize));
		connectionProperties.put(MAX_CONNECTION_LIMIT, String.valueOf(this.maxPoolSize));
		// The statement limit is always 5000; no constructor argument changes it.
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
		// Synchronized and idempotent: concurrent first callers build the cache once, and after
		// success later calls return at once.
		if(isInitialized)
			return;
		
		Logger.logInfo(MODULE, "Initializing database connection.");
		Logger.logInfo(MODULE, "Connection URL \t\t: " + this.url);
		Logger.logInfo(MODULE, "Username \t\t\t: " + this.username);
		Logger.logInfo(MODULE, "Minimum Connections : " + this.minPoolSize);
		Logger.logInfo(MODULE, "Maximum Connections : " + this.maxPoolSize);
		Logger.logInfo(MODULE, "Final Properties \t: " + this.connectionProperties);
		
		// A missing driver class ends init here with DatabaseInitializationException, through the
		// generic catch, which logs no trace.
		try {
			//	Verify that the database is reachable before building the cache.
			Class.forName("oracle.jdbc.driver.OracleDriver").newInstance();
			// The login timeout is JVM-wide, so this 1-second limit also applies to every later
			// DriverManager connection in the process.
			DriverManager.setLoginTimeout(1);
			// The probe connection is closed at once. If it fails, nothing about the cache has
			// been touched yet.
			Connection conn = DriverManager.getConnection(this.url, this.username,this.password);
			conn.close();
		}catch (SQLException se) {
			Logger.logError(MODULE, "SQL Error during database initialization process, " + se.getMessage());
			Logger.logTrace(MODULE, se);
			throw new DatabaseInitializationException(se);
		}catch (Exception ex) {
			Logger.logError(MODULE, "Error during database initialization process, " + ex.getMessage());
			throw new DatabaseInitializationException(ex);
		}
		
		// isInitialized is set only after createCache succeeds. Any failure leaves this instance
		// uninitialized, and the next getConnection repeats the whole init, probe included.
		try {
			//	Initialize data source.
			dataSource = new OracleDataSource();
			//Enable caching for all the statements in this data source
			dataSource.setImplicitCachingEnabled(true);
			
			Logger.logInfo(MODULE,"Datasource Implicit Caching : " + dataSource.getImplicitCachingEnabled());
			
			//Assign connection URL, username and password.
			dataSource.setURL(url);
			if(username != null)
				dataSource.setUser(username);
			if(password != null)
				dataSource.setPassword(password);
			
			//Set cache related properties
			dataSource.setConnectionCachingEnabled(true);
			// The name is a key in the process-wide cache manager, so data sources sharing a name
			// share one cache slot.
			dataSource.setConnectionCacheName(cacheName);
			
			// Destroy this cache if creating datasource for multiple times without removing 
			// will throw exception: oracle.jdbc.pool.OracleDataSourceException: Cache already exist. 
			if (OracleConnectionCacheManager.getConnectionCacheManagerInstance().existsCache(cacheName)) {
				// With two live instances under one name, the later init removes the earlier one's
				// cache here.
				OracleConnectionCacheManager.getConnectionCacheManagerInstance().removeCache(cacheName, 0);
			}

			//Creating Cache for this data source with given properties.
			OracleConnectionCacheManager.getConnectionCacheManagerInstance().createCache(cacheName, dataSource, connectionProperties);
			
			//	Set data source initialized if connection is successful
			isInitialized = true;
			
		} catch (SQLException se) {
			
			Logger.logError(MODULE, "SQL Error during database initialization process, " + se.getMessage());
			Logger.logTrace(MODULE, se);
			throw new DatabaseInitializationException(se);
			
		} catch (Exception e) {
			
			Logger.logError(MODULE, "Error during database initialization process, " + e.getMessage());
			Logger.logTrace(MODULE, e);
			throw new DatabaseInitializationException(e);
		}
	}
	
	/**
	 * Gets a connection from connection pool of the SQL Database.
	 * 
	 * @return the connection object which can be used for data accessing.
	 */
	
	@Override
	public Connection getConnection() {
		// A failed lazy init is only logged. If it failed before the data source was created, null
		// is returned.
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
	 * Gets a connection from connection pool of the SQL Database and throws exception.
	 * 
	 * @return the connection object which can be used for data accessing.
	 */
	
	@Override
	public Connection getDSConnection() throws DataSourceException {
		// An initialization failure and a failure to borrow are logged and raised as
		// DataSourceException; a missing data source yields null.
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
	 * Gives the current number of active connections from the pool.
	 * 
	 * @return number of active connections.
	 */
	
	@Override
	public int getNumberOfActiveConnections() {
		try {
			// Counts come from the manager by cacheName; -1 on any error from the manager.
			return OracleConnectionCacheManager.getConnectionCacheManagerInstance().getNumberOfActiveConnections(cacheName);
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Gives the current number of unused connections in the pool.
	 * 
	 * @return the number of inactive connections.
	 */
	
	@Override
	public int getNumberOfAvailableConnections() {
		try {
			// Unlike the MySQL data source, this counts idle connections in the cache; -1 on any
			// error.
			return OracleConnectionCacheManager.getConnectionCacheManagerInstance().getNumberOfAvailableConnections(cacheName);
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
	 * Sets the statement cache size of the underlying data source.
	 */
	
	@Override
	public void setMaxStatements(int statementCacheSize) throws SQLException{
		// Needs the data source to have been created by init. Before that, dataSource is null and
		// this throws NullPointerException.
		dataSource.setMaxStatements(statementCacheSize);
	}
	

	/**
	 * Returns the String representation of this object, basically, the database
	 * connection URL.
	 */
	
	@Override
	public String toString() {
		return "Connection URL : " + this.url;
	}

	@Override
	public DBConnectionFactory.DBVendors getVendor() {
		return DBConnectionFactory.DBVendors.ORACLE;
	}

	@Override
	public void close() throws SQLException {
		if (isInitialized) {
			OracleConnectionCacheManager.getConnectionCacheManagerInstance().removeCache(cacheName, 0);
		}
	}
}
