/*
 * Builds a PostgreSQL connection pool from a JDBC URL only when it is first needed, and hands out
 * connections through the BaseDataSourceConnection contract. The constructors only record the URL,
 * credentials, pool limits and a cache name. init parses the URL into host, port and database,
 * configures a PGPoolingDataSource and sets the volatile isInitialized flag last. getConnection
 * and getDSConnection both run init on first use, so callers need not call it themselves; the
 * first logs failures and returns null, while the second raises them. The count accessors read
 * limits from the pooling object and return -1 while it is absent.
 */
package com.welnolio.core.commons.util.db.datasource;

import com.welnolio.core.commons.BaseDataSourceConnection;
import com.welnolio.core.commons.util.db.DataSourceException;
import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.commons.util.db.DBConnectionFactory;
import com.welnolio.core.commons.util.db.DatabaseInitializationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.sql.DataSource;

import org.postgresql.ds.PGPoolingDataSource;

public class PostgreSQLConnectionDataSource extends BaseDataSourceConnection{

	private static final String MODULE = "PostgreSQL Connection DataSource";
	private static final String DEFAULT_CONNECTION_CACHE_NAME = "ELITE DB CONNECTION CACHE";

	private static final int DEFAULT_MIN_CONNECTION_LIMIT = 5;
	private static final int DEFAULT_MAX_CONNECTION_LIMIT = 6;

	private static final String INITIAL_CONNECTION_LIMIT  = "InitialLimit";
	private static final String MIN_CONNECTION_LIMIT  	  = "MinLimit";
	private static final String MAX_CONNECTION_LIMIT  	  = "MaxLimit";
	private static final String MAX_STATEMENT_CACHE_LIMIT = "MaxStatementsLimit";
	
	private DataSource dataSource;
	/**
	 * Refers to the same pool object as dataSource but keeps its concrete type so the count
	 * accessors can read its limits; it is assigned at the start of init, before URL parsing,
	 * while dataSource is set only after parsing and configuration succeed.
	 */
	PGPoolingDataSource source;
	private String url;
	private String username;
	private String password;
	private int minPoolSize;
	private int maxPoolSize;
	private Properties connectionProperties;
	private String cacheName;
	/**
	 * Volatile so that the unlocked check in the connection methods sees the value written inside
	 * the synchronized init; it turns true only after every setting is applied, so a failed init
	 * leaves it false and the next call retries.
	 */
	private volatile boolean isInitialized;
	
	/**************************************************************************
	  * PostgreSQLConnectionDataSource(url) may be used if server do not need to provide
	  * username/password
	  * 
	  * PostgreSQLConnectionDataSource(url,username,password) will use default minLimit as 5 , maxLimit as 6 
	  * and null for additioal properties 
	  * 
	  *************************************************************************/
	public PostgreSQLConnectionDataSource(String url){
		// Null credentials are passed through unchanged to setUser and setPassword during init.
		this(url, null, null);
	}
	
	public PostgreSQLConnectionDataSource(String url, String username, String password) {
		this(url, username, password, 
				DEFAULT_MIN_CONNECTION_LIMIT /* minPoolSize */,
				DEFAULT_MAX_CONNECTION_LIMIT /* maxPoolSize */, 
				true /* allocateIfExceed = */, 
				null /* configuration = */,
				DEFAULT_CONNECTION_CACHE_NAME /* cacheName = */);
	}


	/**
	 * Only stores settings and never connects, so a bad URL or bad limits show up in init, not
	 * here.
	 */
	public PostgreSQLConnectionDataSource(String url, 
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
			// The caller's entries become defaults of a new table rather than copied entries, so
			// the puts below never modify the caller's object, and a key put here hides the
			// matching default.
			this.connectionProperties = new Properties(additionalProperties);
		}
		
		/*
		 * Record the pool limits alongside the additional connection properties.
		 */
		this.connectionProperties.put(INITIAL_CONNECTION_LIMIT,  String.valueOf(this.minPoolSize));
		// The initial and minimum limits both take minPoolSize, so the three-argument constructor
		// gives InitialLimit 5, MinLimit 5 and MaxLimit 6.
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
			source = new PGPoolingDataSource();
			// URL form: <driver>:<mechanism>://<host>:<port>/<database>
			StringTokenizer urlTokens = new StringTokenizer(url,":");
			urlTokens.nextToken();
			urlTokens.nextToken();
			// hostPart keeps the leading slashes, for example //db1, or //db1/app when the URL has
			// no port.
			String hostPart = urlTokens.nextToken();
			// Without a port, the database follows the host and the default port 5432 is used.
			String portAndDatabase = urlTokens.hasMoreTokens() ? urlTokens.nextToken() : "5432" + hostPart.substring(hostPart.indexOf('/', 2));
			
			// Splitting on slashes drops the leading //, so both //db1 and //db1/app yield db1 as
			// the first token.
			StringTokenizer hostTokens = new StringTokenizer(hostPart,"/");
			String ip = hostTokens.nextToken();
			
			// In the no-port case, the search for '/' starts at index 2, skips the leading // and
			// finds the slash before the database, so //db1/app gives /app and portAndDatabase
			// becomes 5432/app.
			StringTokenizer portAndDatabaseTokens = new StringTokenizer(portAndDatabase,"/");
			String port = portAndDatabaseTokens.nextToken();
			// A URL with no database part throws NoSuchElementException here, and a non-numeric
			// port fails in parseInt; in either case the catch below wraps the error and
			// isInitialized stays false.
			String db = portAndDatabaseTokens.nextToken();
			source.setServerName(ip);
			source.setPortNumber(Integer.parseInt(port));
			source.setDatabaseName(db);
			source.setUser(username);
			source.setPassword(password);
			// minPoolSize sets only the number of connections opened at the start; maxPoolSize
			// caps the pool.
			source.setInitialConnections(minPoolSize);
			source.setMaxConnections(maxPoolSize);
			
			dataSource = source;
			
			isInitialized = true;
			
		} catch (Exception e) {

			Logger.logError(MODULE, "Error during database initialization process, " + e.getMessage());
			Logger.logTrace(MODULE, e);

			// The cause is kept in the wrapper; getConnection logs it and carries on, while
			// getDSConnection rethrows it.
			throw new DatabaseInitializationException(e);
		}
	}

	@Override
	public Connection getConnection() {

		// Reads the volatile flag without the lock; init repeats the check under the lock, so
		// concurrent first callers build the pool only once.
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
			// Stays null when init failed, so the method returns null instead of throwing.
			if (dataSource != null) {
				connection = dataSource.getConnection();
			}
		} catch (SQLException e) {
			
			Logger.logError(MODULE, "Could not get database connection, reason : " + e.getMessage());
			Logger.logTrace(MODULE, e);
		}
		
		// Both a failed initialization and a failed checkout from the pool end here with null, so
		// callers must check for it.
		return connection;
	}
	
	@Override
	public Connection getDSConnection() throws DataSourceException{

		// A failed init is logged and raised to the caller.
		if (isInitialized == false) {
			try {
				init();
			} catch (DatabaseInitializationException e) {
				Logger.logError(MODULE, "Database initialization failed, could not get new connection.");
				Logger.logTrace(MODULE, e);
				// Unlike in getConnection, the initialization failure reaches the caller.
				throw e;
			}
		}
		
		Connection connection = null;
		try {
			
			if (dataSource != null) {
				connection = dataSource.getConnection();
			}
			
		} catch (SQLException e) {
			
			Logger.logError(MODULE, "Could not get database connection, reason : " + e.getMessage());
			// The checkout failure is wrapped and thrown instead of being turned into a null
			// result.
			throw new DataSourceException(e);
		}
		
		return connection;
	}

	@Override
	public int getNumberOfActiveConnections() {
		try
		{
				// Reports the pool's configured initial connection count, which equals minPoolSize
				// after init, not a live count; before init, source is null and the resulting
				// exception yields -1.
				return source.getInitialConnections();
		}
		catch(Exception ex)
		{
			return -1;
		}
	}
	
	@Override
	public int getNumberOfAvailableConnections() {
		
		try
		{
			// Reports the configured maximum, which is maxPoolSize, not a live count; returns -1
			// before init for the same reason as above.
			return  source.getMaxConnections();
		}
		catch(Exception ex)
		{
			return -1;
		}
	}

	@Override
	public int getPoolSize() {
		// Returns the stored limit, so it also works before init.
		return maxPoolSize; 
	}
	
	@Override
	public String getName() {
		return cacheName; 
	}

	@Override
	public void setMaxStatements(int statementCacheSize) throws SQLException {
		// Statement caching is not configured for this data source.
	}

	@Override
	public String toString() {
		// Shows only the URL; the username and password are not included.
		return "Connection URL : "+url;
	}

	@Override
	public DBConnectionFactory.DBVendors getVendor() {
		return DBConnectionFactory.DBVendors.POSTGRESQL;
	}
}
