/*
 * Logging contract with module-tagged messages at six levels, trace output for throwables, level
 * queries that let callers skip building messages, and hooks to register and unregister thread
 * names.
 */
package com.welnolio.core.util.logger;

/**
 * Common interface for logger implementations.
 */
public interface ILogger{	
	void error(String module, String message );
	void debug(String module, String message);	
	void info(String module, String message);
	void warn(String module, String message);
	void fatal(String module, String message);
	void trace(String module, String message);
	void trace(Throwable exception);
	void trace(String module,Throwable exception);
	int getCurrentLogLevel();
	/**
	 * Callers such as RuleSetHandler check this before concatenating debug text.
	 */
	boolean isLogLevel(LogLevel level);
	void addThreadName(String threadName);
	void removeThreadName(String threadName);
	
}
