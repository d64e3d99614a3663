/*
 * Builds a TimesTen ObservableConnectionDS pool from a JDBC URL only when it is first needed, and
 * serves connections through the BaseDataSourceConnection contract. The constructors only store
 * the URL, credentials, pool limits and cache name. init applies them to a new data source and
 * sets the volatile isInitialized flag last. getConnection runs init on first use, logs any
 * failure and returns null instead of throwing. setMaxStatements works only after init has created
 * the data source, and the connection-count accessors always report -1.
 */
package com.welnolio.core.commons.util.db.datasource;

import com.welnolio.core.commons.BaseDataSourceConnection;
import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.commons.util.db.DBConnectionFactory;
import com.welnolio.core.commons.util.db.DatabaseInitializationException;
import com.timesten.jdbc.ObservableConnectionDS;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class TimesTenConnectionDataSource extends BaseDataSourceConnection{

	private static final String MODULE = "TT DB Connection Manager";
	private static final String DEFAULT_CONNECTION_CACHE_NAME = "ELITE TT DB CONNECTION CACHE";

	private static final int DEFAULT_MIN_CONNECTION_LIMIT = 5;
	private static final int DEFAULT_MAX_CONNECTION_LIMIT = 6;

	private static final String INITIAL_CONNECTION_LIMIT  = "InitialLimit";
	private static final String MIN_CONNECTION_LIMIT  	  = "MinLimit";
	private static final String MAX_CONNECTION_LIMIT  	  = "MaxLimit";
	private static final String MAX_STATEMENT_CACHE_LIMIT = "MaxStatementsLimit";
	
	
	/**
	 * Assigned at the start of init and replaced on each retry; it is null only before the first
	 * init attempt.
	 */
	private ObservableConnectionDS dataSource;
	private String url;
	private String username;
	private String password;
	private int minPoolSize;
	private int maxPoolSize;
	private Properties connectionProperties;
	private String cacheName;
	/**
	 * Volatile so that the unlocked check in getConnection sees the value written by the
	 * synchronized init; it turns true only when every setter has succeeded.
	 */
	private volatile boolean isInitialized;
	
	/**************************************************************************
	  * TimesTenConnectionDataSource(url) may be used if server do not need to provide
	  * username/password
	  * 
	  * TimesTenConnectionDataSource(url,username,password) will use default minLimit as 5 , maxLimit as 6 
	  * and null for additioal properties  
	  * 
	  *************************************************************************/
	public TimesTenConnectionDataSource(String url){
		// Null credentials make init skip setUser and setPassword entirely.
		this(url, null, null);
	}
	
	public TimesTenConnectionDataSource(String url, String username, String password) {
		this(url, username, password, 
				DEFAULT_MIN_CONNECTION_LIMIT /* minPoolSize */,
				DEFAULT_MAX_CONNECTION_LIMIT /* maxPoolSize */, 
				true /* allocateIfExceed = */, 
				null /* configuration = */,
				DEFAULT_CONNECTION_CACHE_NAME /* cacheName = */);
	}


	/**
	 * Only stores settings; nothing is created or connected until init runs.
	 */
	public TimesTenConnectionDataSource(String url, 
										  String username, 
										  String password, 	
										  int minPoolSize, 
										  int maxPoolSize, 
										  boolean allocateIfExceed,
										  Properties additionalProperties,
										  String cacheName) {
		this.url 	  = url;
		this.username = username;
		this.password = password;
        this.minPoolSize = minPoolSize;
        this.maxPoolSize = maxPoolSize;
		this.cacheName = cacheName;

		if (additionalProperties == null || additionalProperties.isEmpty() ) {
			this.connectionProperties = new Properties();
		} else {
			// The caller's entries serve as defaults of a new table, so the puts below never
			// change the caller's object.
			this.connectionProperties = new Properties(additionalProperties);
		}
		
		/*
		 * Record the pool limits alongside the additional connection properties.
		 */
		this.connectionProperties.put(INITIAL_CONNECTION_LIMIT,  String.valueOf(this.minPoolSize));
		// The initial and minimum limits both take minPoolSize, so the three-argument constructor
		// gives 5, 5 and a MaxLimit of 6.
		this.connectionProperties.put(MIN_CONNECTION_LIMIT,  String.valueOf(this.minPoolSize));
		this.connectionProperties.put(MAX_CONNECTION_LIMIT,  String.valueOf(this.maxPoolSize));
		this.connectionProperties.put(MAX_STATEMENT_CACHE_LIMIT, String.valueOf(5000));
	}

	@Override
	public synchronized void init() throws DatabaseInitializationException {

		if (isInitialized) {
			//Some other thread has already initialized it before this thread got lock on synchronized(this)
			return;
		}


		Logger.logInfo(MODULE, "Initializing database connection.");
		Logger.logInfo(MODULE, "Connection URL \t\t: "+url);
		Logger.logInfo(MODULE, "Username \t\t\t: "+username);
		Logger.logInfo(MODULE, "Minimum Connections : "+minPoolSize);
		Logger.logInfo(MODULE, "Maximum Connections : "+maxPoolSize);
		Logger.logInfo(MODULE, "Final Properties \t: "+connectionProperties);

		try {			
			// A fresh data source is built on every attempt, so a retry after a failure starts
			// from an unconfigured object.
			dataSource = new ObservableConnectionDS ();
			dataSource.setUrl(url);
			
			// Credentials are set only when given.
			if (username != null) {
				dataSource.setUser(username);
			}
			
			if (password != null) {
				dataSource.setPassword(password);
			}
			
			// The initial and minimum pool sizes both take minPoolSize, for example 5 with the
			// three-argument constructor, and the pool may grow to maxPoolSize, 6.
			dataSource.setInitialPoolSize(minPoolSize);
			dataSource.setMinPoolSize(minPoolSize);
			dataSource.setMaxPoolSize(maxPoolSize);

			// Set last, so a setter that throws leaves the flag false and the next getConnection
			// retries init.
			isInitialized = true;
			
		} catch (Exception e) {

			Logger.logError(MODULE, "Error during database initialization process, " + e.getMessage());
			Logger.logTrace(MODULE, e);

			throw new DatabaseInitializationException(e);
		}
	}

	@Override
	public Connection getConnection() {

		// Unlocked check; init checks again under the lock, so concurrent first callers create the
		// data source once.
		if (isInitialized == false) {
			try {
				init();
			} catch (DatabaseInitializationException e) {
				Logger.logError(MODULE, "Database initialization failed, could not get new connection.");
				Logger.logTrace(MODULE, e);
			}
		}
		
		Connection connection = null;
		try {
			// dataSource is assigned before the setters run, so after a failure in a later setter
			// it is non-null and is still asked for a connection.
			if (dataSource != null) {
				connection = dataSource.getConnection();
			}
		} catch (SQLException e) {
			
			Logger.logError(MODULE, "Could not get database connection, reason : " + e.getMessage());
			Logger.logTrace(MODULE, e);
		}
		
		// Null if the checkout failed or no data source exists; the error is logged, not thrown.
		return connection;
	}
	
	@Override
	public int getNumberOfActiveConnections() {
		// Always -1; this class tracks no connection counts.
		return -1;
	}
	
	@Override
	public int getNumberOfAvailableConnections() {
		return -1;
	}

	@Override
	public int getPoolSize() {
		// Returns the stored maximum, which is available before init.
		return maxPoolSize; 
	}
	
	@Override
	public String getName() {
		return cacheName; 
	}

	@Override
	public void setMaxStatements(int statementCacheSize) throws SQLException {
		// Call this only after init has run, since dataSource is created there.
		dataSource.setMaxStatements(statementCacheSize);
	}
	@Override
	public DBConnectionFactory.DBVendors getVendor() {
		return DBConnectionFactory.DBVendors.TIMESTEN;
	}
}
