/*
 * A checked exception that signals a timed-out database query; the no-argument form carries a
 * fixed message about a user-requested cancel, and the others pass message and cause to Exception.
 */
package com.welnolio.core.system.comm.target.db;

/**
 * Custom Exception to say that query to database execution got timed out.
 * 
 */
public class DatabaseQueryTimeoutException extends Exception{
	
	private static final long serialVersionUID = 1L;
	
	public DatabaseQueryTimeoutException() { 
		super("User requested cancel of current operation. Database Query Timeout occurred"); 
	}
	      
    public DatabaseQueryTimeoutException(String message, Throwable cause) { 
			super(message, cause);
	}
		
	public DatabaseQueryTimeoutException(String message) {
		super(message);
	}
    
    public DatabaseQueryTimeoutException(Throwable cause) { 
			super(cause);
	}
}
