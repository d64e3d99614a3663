/*
 * Stub: stands in for the pooled data source of TimesTen's proprietary JDBC driver, which can't
 * be had. It pools nothing: every connection request is handed on to java.sql.DriverManager for
 * the URL it was given, so the pool and statement cache sizes are taken and not applied.
 */
package com.timesten.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ObservableConnectionDS {

	private String url;
	private String user;
	private String password;

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setInitialPoolSize(int initialPoolSize) {
	}

	public void setMinPoolSize(int minPoolSize) {
	}

	public void setMaxPoolSize(int maxPoolSize) {
	}

	public void setMaxStatements(int maxStatements) {
	}

	public Connection getConnection() throws SQLException {
		return DriverManager.getConnection(url, user, password);
	}
}
