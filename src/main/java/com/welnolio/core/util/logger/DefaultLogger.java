/*
 * Writes every message to standard output as one line with a timestamp, level tag, current thread
 * name and module. It reports the ALL level and answers true to every isLogLevel check, so guarded
 * debug messages are always built and printed. The thread-name hooks do nothing.
 */
package com.welnolio.core.util.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DefaultLogger implements ILogger{
		
	/**
	 * One static formatter (day, short month name, year, 24-hour time) is shared by all instances;
	 * dateToString locks it for each use.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
	
	
	
	public void error(String module,String strMessage){		
		System.out.println("[ " + dateToString(new Date()) + " ]" + " [ ERROR ] " + Thread.currentThread().getName() + " [" + module + "]: " + strMessage);						
	}
		
	public void debug(String module,String strMessage){
			System.out.println("[ " + dateToString(new Date()) + " ]" + " [ DEBUG ] " + Thread.currentThread().getName() + " [" + module + "]: " + strMessage);
	}

	public void info(String module,String strMessage){
			System.out.println("[ " + dateToString(new Date()) + " ]" + " [ INFO ] " + Thread.currentThread().getName() + " [" + module + "]: " + strMessage);
	}

	public void warn(String module,String strMessage){
			System.out.println("[ " + dateToString(new Date()) + " ]" + " [ WARN ] " + Thread.currentThread().getName() + " [" + module + "]: " + strMessage);
	}
	
	/**
	 * Fatal messages carry the same ERROR tag as error.
	 */
	public void fatal(String module,String strMessage){
			System.out.println("[ " + dateToString(new Date()) + " ]" + " [ ERROR ] " + Thread.currentThread().getName() + " [" + module + "]: " + strMessage);		
	}
	
	@Override
	public void trace(String module, String strMessage) {
		System.out.println("[ " + dateToString(new Date()) + " ]" + " [ TRACE ] " + Thread.currentThread().getName() + " [" + module + "]: " + strMessage);		
	}
	
	@Override
	public void trace(Throwable exception) {
		// Passes an empty module, which prints as "[]".
		trace("", exception);
		
	}
	@Override
	public void trace(String module, Throwable exception) {
		StringWriter stringWriter = new StringWriter();
		exception.printStackTrace(new PrintWriter(stringWriter));
		// The stack trace text spans several lines and follows the module tag on the same output
		// call.
		System.out.println("[ " + dateToString(new Date()) + " ]" + " [ TRACE ] " + Thread.currentThread().getName() + " ["+module+"] " + stringWriter.toString());
	}
	
	protected String dateToString(Date date){
		// The formatter is shared by all threads and is not thread-safe.
		synchronized (sdf) {
			return sdf.format(date);
		}
	}	
	
	public int getCurrentLogLevel(){
		// Reports the ALL level, consistent with isLogLevel accepting every level.
		return LogLevel.ALL.LEVEL;
	}
	public boolean isLogLevel(LogLevel level) {
		return true;
	}

	@Override
	public void addThreadName(String threadName) {
		
	}

	@Override
	public void removeThreadName(String threadName) {
		
	}

}
