package com.welnolio.core.commons;

import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.util.mbean.IEliteBaseMBean;

import java.lang.management.ManagementFactory;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Base module.EliteBase<br><br>
 * <div>
 *		  All core classes shall extend this class to perform common behaviour provided by this class.
 *   </div>
 */
public class EliteBase {
	/** 
	 *		Constant of type String. that provides the BASE module identifier.   
	 */
	public static final String BASE_MODULE = "BASE";
    /** The static instance of the SimpleDateFormat class.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");

	/**
     * This method provides the functionality of logging an error message. No message code is used.
     * A string representing a module is provided as a parameter and indicates the module to be associated with the error.
	 * The Logger class uses the value indicated in the module parameter to determine the current configuration to be used 
	 * to log messages associated with the provided module.   
	 * @param		 			strModule - A string indicating the module name associated with the error
	 * @param		 			strMessage - A string indicating the message to be logged
	 * @see							Logger
     */
	protected void logError(String strModule, String strMessage) {
		// Thin wrapper so subclasses log without naming Logger; the module string picks which
		// Logger configuration applies.
		Logger.logError(strModule, strMessage);
	}
    /**
     * This method provides the functionality of logging a debug message.  
     * A string representing a module is provided as a parameter and indicates the module to be associated with the debug message.
     * The Logger class uses the value indicated in the module parameter to determine the current configuration to be used 
     * to log messages associated with the provided module.
     * @param                   strModule - A string indicating the module name associated with the debug message.
     * @param                   strMessage - A string indicating the message to be logged.
     * @see     Logger
     */    
	protected void logDebug(String strModule, String strMessage) {
		Logger.logDebug(strModule, strMessage);
	}
    /**
     * This method provides the functionality of logging an informational message.  
     * A string representing a module is provided as a parameter and indicates the module to be associated with the informational message.
     * The Logger class uses the value indicated in the module parameter to determine the current configuration to be used 
     * to log messages associated with the provided module.
     * @param                   strModule - A string indicating the module name associated with the informational message.
     * @param                   strMessage - A string indicating the message to be logged.
     * @see     Logger
     */
	protected void logInfo(String strModule, String strMessage) {
		Logger.logInfo(strModule, strMessage);
	}
    /**
     * This method provides the functionality of logging a warning message.  
     * A string representing a module is provided as a parameter and indicates the module to be associated with the warning message.
     * The Logger class uses the value indicated in the module parameter to determine the current configuration to be used 
     * to log messages associated with the provided module.
     * @param                   strModule - A string indicating the module name associated with the warning message.
     * @param                   strMessage - A string indicating the message to be logged.
     * @see     Logger
     */
	protected void logWarn(String strModule, String strMessage) {
		Logger.logWarn(strModule, strMessage);
	}
    /**
     * This method provides the functionality of logging a trace message.  
     * A string representing a module is provided as a parameter and indicates the module to be associated with the trace message.
     * The Logger class uses the value indicated in the module parameter to determine the current configuration to be used 
     * to log messages associated with the provided module.
     * @param                   strModule - A string indicating the module name associated with the trace message.
     * @param                   strMessage - A string indicating the message to be logged.
     * @see     Logger
     */
	protected void logTrace(String strModule, String strMessage) {
		Logger.logTrace(strModule, strMessage);
	}
    /**
     * This method provides the functionality of logging a trace message.  
     * A string representing a module is provided as a parameter and indicates the module to be associated with the trace message.
     * The Logger class uses the value indicated in the module parameter to determine the current configuration to be used 
     * to log messages associated with the provided module.
     * @param                   strModule - A string indicating the module name associated with the trace message.
     * @param                   exception - A throwable that will be used in the construction of the trace message to be logged.
     * @see     Logger
     */
	protected void logTrace(String strModule, Throwable exception) {
		// Overload that takes a Throwable instead of a message, still routed by module.
		Logger.logTrace(strModule, exception);
	}
	
	/**
     * This method provides functionality used to register the supplied MBean to the MBean Server.  
     * If the provided MBean can't be registered an error message is logged.
     * @param				mbean - The MBean to be registered.
     * @param				strObjectName - An object name representing the MBean to be registered.
     */	
	protected final void registerMBean(IEliteBaseMBean mbean, String strObjectName) {
		// The platform server is shared by the whole JVM, so object names must be unique across
		// all registrations in the process.
		MBeanServer mbServer = ManagementFactory.getPlatformMBeanServer();
		ObjectName objectName = null;
		try {
			// Throws MalformedObjectNameException when the string is not valid ObjectName syntax;
			// that lands in the catch below.
			objectName = new ObjectName(strObjectName);
			// Fails with InstanceAlreadyExistsException if the name is already taken, or
			// NotCompliantMBeanException if the bean breaks MBean rules.
			mbServer.registerMBean(mbean, objectName);
		} catch (Exception ex) {
			// Every failure is logged under BASE and swallowed, so callers get no signal that
			// registration failed.
			this.logError(EliteBase.BASE_MODULE, "Error while registering MBean " + mbean + " with Object name " + strObjectName + " error is " + ex);
		}
	}
	
    /**
     * This method is used for formatting Date to a predined format.  
     * If supplied date is not null then it return the string format for the Date 
     * in the format 'dd-MMM-yyyy HH:mm:ss'. Otherwise, an empty string is returned.
     * @param				date - The Date value which needs to be in String format
     * 
     */
	protected String dateToString(Date date) {
		// Null input yields an empty string, never null, so callers can concatenate the result
		// directly.
		String dateToString = "";
		if(date != null) {
			// Uses one static formatter for all instances, one caller at a time; month names
			// follow the JVM default locale because no locale was given.
			synchronized (sdf) {
				dateToString = sdf.format(date);
			}
		}
		return dateToString;
	}
}
