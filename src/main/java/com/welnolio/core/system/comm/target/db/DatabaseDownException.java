package com.welnolio.core.system.comm.target.db;

/**
 * Custom Exception to say that datasource is not getting reach for performing different database actions.
 * 
 */
public class DatabaseDownException extends Exception{

	private static final long serialVersionUID = 1L;

	
	/**
	 * This message is used when no detail is given.
	 */
	public DatabaseDownException() { 
          super("Database down during processing data."); 
      } 
	
	public DatabaseDownException(String message, Throwable cause) {
		super(message, cause);
	}

	public DatabaseDownException(String message) {
		super(message);
	}

	public DatabaseDownException(Throwable cause) {
		super(cause);
	}
}
