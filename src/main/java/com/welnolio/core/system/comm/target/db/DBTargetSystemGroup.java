/*
 * Periodically retries each database marked dead by reinitialising its connection manager and
 * opening a test connection. On success, it moves the database back to the alive list and raises a
 * service event. Each attempt is written into a boxed text report that is logged at debug level.
 * After the pass, the alive list is rebuilt in the order of the configured target list, so the
 * first configured database that is up becomes the current one.
 */
package com.welnolio.core.system.comm.target.db;

import com.welnolio.commons.base.DBUtility;
import com.welnolio.commons.logging.LogLevel;
import com.welnolio.commons.logging.LogManager;
import com.welnolio.core.commons.util.db.DBConnectionManager;
import com.welnolio.core.commons.util.db.DataSourceException;
import com.welnolio.core.commons.util.db.DatabaseInitializationException;
import com.welnolio.core.event.EventManager;
import com.welnolio.core.event.ServiceEvent;
import com.welnolio.core.system.comm.target.ITargetSystem;
import com.welnolio.core.system.comm.target.TargetSystemGroup;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBTargetSystemGroup extends TargetSystemGroup {

	public DBTargetSystemGroup(List<ITargetSystem> targetSystemList, int targetSystemScanDuration) {
		// Load balancing is off, so getCurrentActiveSystem returns the first alive system; a scan
		// duration of zero or less schedules no scanner.
		super(targetSystemList, false, targetSystemScanDuration);
	}
        

        private static final String MODULE=" DB TARGET SYSTEM GROUP";

	@Override
	public void scanTargetSystems() {
		List<ITargetSystem> deadSystemList = getSystemsMarkedAsDead();

		if (deadSystemList.isEmpty() == false) {
			StringWriter stringBuffer = new StringWriter();
			PrintWriter localOut = new PrintWriter(stringBuffer);
			for (int i = 0; i<deadSystemList.size();i++) {
				// Every member of the dead list must be a DBTargetSystem, or this cast throws
				// ClassCastException, which the base scanner task catches silently, ending the
				// pass.
				DBTargetSystem targetSystem = (DBTargetSystem) deadSystemList.get(i);
                                
				Connection connection = null;
				String dataSourceName = targetSystem.getDSName();
                                
                                if(LogManager.getLogger().isLogLevel(LogLevel.TRACE)){
                                    LogManager.getLogger().trace(MODULE, "Trying to reconnect to database: " + dataSourceName);
                                }
				localOut.println();
				localOut.println("    +-------------------------------------------------------------------------------+");
				localOut.println("    | Database scan report. Datasource Name : " + dataSourceName);
				localOut.println("    +-------------------------------------------------------------------------------+");

                targetSystem.updateLastStatusCheckTime();
                targetSystem.getDSDetailMap();
                try{
                	// The manager is reinitialised before the test connection; if either call
                	// throws, markSystemAsAlive is skipped and the system stays in the dead list.
                	DBConnectionManager.getInstance(dataSourceName).reInit();
                	connection =  DBConnectionManager.getInstance(dataSourceName).getConnection();
                	// This appends the system to the end of the alive list; the reordering after
                	// the loop restores configured order.
                	markSystemAsAlive(targetSystem);
                	EventManager.getInstance().generateServiceEvent(new ServiceEvent(11,dataSourceName + " is UP"));
                	LogManager.getLogger().info(MODULE,"System Mark As Alive.");
                	localOut.println("    |  "+dataSourceName+" datasource is marked as Alive.");
                	// the system was removed from the dead list, so the same index now holds the next one
                	i--;
                }catch(DatabaseInitializationException db){
                	LogManager.getLogger().trace(MODULE, db);
                	localOut.println("    |  "+dataSourceName+" datasource is still dead.");          	
                }catch(DataSourceException e){
                	LogManager.getLogger().trace(MODULE, e);
                	LogManager.getLogger().trace(MODULE, "Database Connection to datasource : "+dataSourceName+" not found during scaning database, Reason: "+e.getMessage());
                	localOut.println("    |  "+dataSourceName+" datasource is still dead.");                      
                }catch(Exception e){
                	LogManager.getLogger().trace(MODULE, e);
                	localOut.println("    |  "+dataSourceName+" datasource is still dead. Unknown Error: "+e.getMessage());
                }finally{
                	// The connection serves only as a probe and is closed whatever the outcome; it
                	// stays null if acquisition failed.
                	DBUtility.closeQuietly(connection);
                }
				localOut.println("    |-------------------------------------------------------------------------------|");
			}
			// This replaces the alive list with a new list ordered like the configured targets.
			setAliveSystemList(getOrderedActiveTargetSystemList());
			localOut.close();
			if(LogManager.getLogger().isLogLevel(LogLevel.DEBUG)){
            LogManager.getLogger().debug(MODULE, stringBuffer.toString());
			}
		}else{
			if(LogManager.getLogger().isLogLevel(LogLevel.TRACE)){
				LogManager.getLogger().trace(MODULE, "None of the configured database is marked as dead, no scanning required.");
			}
		}
	}
        
	/**
	 * For each configured target in order, this adds it once per identical reference found in the
	 * alive list, so configured [A,B,C] with alive [C,A] gives [A,C]. If nothing matches, the
	 * original alive list is returned.
	 */
	private List<ITargetSystem> getOrderedActiveTargetSystemList(){
		List<ITargetSystem> tempSystemList = new ArrayList<ITargetSystem>();
		List<ITargetSystem> aliveSystemList = getActiveTargetSystems();
		
		Iterator<ITargetSystem> iter = getTargetSystems().iterator();
		while(iter.hasNext()){
			ITargetSystem targetSystem = iter.next();
            
            Iterator<ITargetSystem> aliveIter = aliveSystemList.iterator();
            while(aliveIter.hasNext()){
        		if(targetSystem == aliveIter.next()){
        			tempSystemList.add(targetSystem);
        		}
        		
        	}
		}
		if(!tempSystemList.isEmpty()){
			aliveSystemList = tempSystemList;
		}
		return aliveSystemList;
	}

}
