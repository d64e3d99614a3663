package com.welnolio.core.commons.util.db;

/**
 * One constant per connection property; each carries an int default.
 */
public enum EliteDBConnectionProperty {
    /**
     * Timeout for socket reads on a database connection; defaults to 3000.
     */
	NETWORK_READ_TIMEOUT(3000);
	
	public int defaultValue;
	
	private EliteDBConnectionProperty(int value) {
		defaultValue = value;
	}
}
