/*
 * Runs agents on a repeating schedule. A daemon Timer fires one EliteAgentTimerTask per agent,
 * which asks the agent's provider for a batch and calls preProcess. It then queues the batch,
 * whole or in slices, on a thread pool that calls executeBatch, and finally calls postProcess.
 * Tasks are kept by agent name in a map that stopAgent and the three listing methods read; these
 * and both scheduling methods synchronize on the manager. Each task records startup, last and next
 * execution times for the listings, and all slices of one run share an id from a counter common to
 * every agent.
 */
package com.welnolio.core.agent.managers;

import com.welnolio.core.agent.BaseProcessEntityBatch;
import com.welnolio.core.agent.EliteAgentData;
import com.welnolio.core.agent.IInternalProcessAgent;
import com.welnolio.core.agent.IProcessEntity;
import com.welnolio.core.agent.IProcessEntityBatch;
import com.welnolio.core.agent.IProcessEntityProvider;
import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.services.util.EliteThreadFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Based upopn the IInternalProcessAgent Registered with the system and the process they could perform.
 *  It would set the schedule for that process regarding the operation to perform. Scheduling Timer based upon their behavior.
 *  
 *  Data kept for agent tasks: Agent Startup Time, Status, Last Execution Time and Next Execution Time. 
 *  
 *  The IProcessEntityProvider of each agent provides the entities processed by that agent.
 *  In the implementor of the class which would decide abut the action.
 */
public class AgentTaskExecutionManager {

	private static final String MODULE = "AGENT TASK EXECUTION MANAGER";	
	/**
	 * Maps agent name to its EliteAgentTimerTask. A later agent with the same name replaces the
	 * entry that stopAgent and the listing methods see, and the earlier task is cancelled.
	 */
	private Map scheduledAgentMap;
	//Agent Task Scheduler.
	private Timer timer = new Timer("Agent Task Manager",true);
	//  Singleton intance of the class.	
	private static volatile AgentTaskExecutionManager instance;
	//Executer which would take the process entry batch as an runnable.
	private ThreadPoolExecutor agentThreadExecuter = null;
	
	/**
	 * Counter shared by every agent's runs; getBatchID hands out its value and then increments it.
	 */
	private int batchID;

	/**
	 * Public, so besides the getInstance singleton a caller can build a separate manager with its
	 * own map, timer and pool.
	 */
	public AgentTaskExecutionManager(){
		scheduledAgentMap = new HashMap();
 		
		// Bounded to 3000 waiting tasks. ThreadPoolExecutor adds threads beyond the single core
		// thread only when this queue is full, up to 10. Once both the queue and the threads are
		// used up, execute throws RejectedExecutionException.
		LinkedBlockingQueue subProcessThreadAgentQueue = new LinkedBlockingQueue(getQueueSize());  
		
		agentThreadExecuter = new ThreadPoolExecutor(
								getCoreThreadPoolSize(),
								getMaxPoolSize(),
								getThreadKeepAliveTime(),
								TimeUnit.MILLISECONDS,
								subProcessThreadAgentQueue);
		// Pool threads are created lazily on execute, so setting the factory before any task is
		// submitted applies it to all of them.
		agentThreadExecuter.setThreadFactory(new EliteThreadFactory("AGENT-THR-",Thread.NORM_PRIORITY));
	}
	
 
	/**
	 * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
	 * built instance, and the second check inside the lock keeps two threads from both creating
	 * one.
	 */
	public static AgentTaskExecutionManager getInstance(){
	    if(instance == null){
	        synchronized(AgentTaskExecutionManager.class){
	            if(instance == null){
	                instance = new AgentTaskExecutionManager();
	            }
	        }
	    }
	    return instance;
	}
	/**
	 *  This would Scheduler Agent Task based upon the time interval passed and calling them a loop
	 *  one after the another.
	 * @param processAgent Schedule the Given process agent.
	 * @param intervalTime Execution interval for the task; the first execution starts immediately.
	 */
	public synchronized void scheduleProcessAgent(IInternalProcessAgent processAgent,long intervalTime,
													String serverId,String serviceId,String driverId){
		
		EliteAgentTimerTask timerTask;
		// A null agent is ignored silently. intervalTime must be positive, since Timer.schedule
		// rejects a non-positive period.
		if(processAgent != null){			
			timerTask = new EliteAgentTimerTask(processAgent,intervalTime, serverId, serviceId, driverId);
			// Registered before timer.schedule, so any task previously kept under this name is
			// cancelled before the new one first runs.
			replaceScheduledTask(processAgent.getName(),timerTask);
			// Fixed-delay scheduling on a single timer thread shared by all agents, so a slow run
			// of one agent delays the others. run returns once slices are queued, so executeBatch
			// time does not hold up the timer.
			timer.schedule(timerTask,0,intervalTime);		
	
		}
	}
	/**
	 *  This would Scheduler Agent Task based upon the time interval passed and calling them a loop
	 *  one after the another.
	 * @param processAgent Schedule the Given process agent.
	 * @param intervalTime Execution interval for the task
	 * @param delayTime after which this point the execution has to be started.
	 */
	public synchronized void scheduleProcessAgent(IInternalProcessAgent processAgent,long intervalTime,
													long delayTime, String serverId,String
													serviceId,String driverId){
		
		EliteAgentTimerTask timerTask;
		if(processAgent != null){	
			timerTask = new EliteAgentTimerTask(processAgent,intervalTime,serverId,serviceId,driverId);
			// Overrides the constructor's creation-plus-interval value, so the listings show the
			// first run at startup plus delayTime; for example, a delay of 5000 shows five seconds
			// after creation.
			timerTask.setNextExecutionTime(new Date(timerTask.getAgentStartupTime().getTime() + delayTime));
			replaceScheduledTask(processAgent.getName(),timerTask);
			// delayTime must not be negative, or Timer.schedule throws IllegalArgumentException.
			timer.schedule(timerTask,delayTime,intervalTime);
		}	
	} 
	
	/**
	 * Keeps the task under the agent's name and cancels the task it replaces, if any.
	 */
	private void replaceScheduledTask(String agentName, EliteAgentTimerTask timerTask){
		// HashMap.put returns the task last kept under this name, or null the first time.
		// Cancelling it stops later runs, but a run already in progress finishes.
		EliteAgentTimerTask previousTask = (EliteAgentTimerTask)scheduledAgentMap.put(agentName,timerTask);
		if(previousTask != null){
			previousTask.cancel();
		}
	}
	
	/**
	 * This method is used to get the batch id of the current batch.
	 * @return
	 */
	public synchronized int getBatchID(){
		// Post-increment, so the first call gives 0 and the next gives 1; past Integer.MAX_VALUE
		// the counter wraps to negative values.
		return batchID++;
	}
	
	
	/**
	 * Non-static inner class, so each run uses the enclosing manager's pool and batch counter; its
	 * fields are what the listing methods report.
	 */
	public class EliteAgentTimerTask extends TimerTask {
		/* 
		 * Use this class for this Agent's info like Last Execution Date, Status, Next Execution .
		 */
		private IInternalProcessAgent processAgent;
		private Date agentStartupTime;
		private Date lastExecutionTime;
		private Date nextExecutionTime;
		/**
		 * Period in milliseconds, reused by run to predict the next execution time.
		 */
		private long interval;
		private String status;
		private String agentName;
		private String serverId;
		private String serviceId;
		private String driverId;
		private SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd yyyy HH:mm:ss");
	
		public EliteAgentTimerTask(IInternalProcessAgent processAgent,long interval, String serverId,String serviceId,String driverId){
			this.processAgent = processAgent;
			this.interval = interval;
			Date now = new Date();
			agentStartupTime = now;
			Calendar calendar = Calendar.getInstance();
			// The first next-execution time is creation time plus interval, so an interval of
			// 60000 gives one minute later. scheduleProcessAgent with a delay sets it to creation
			// time plus the delay.
			calendar.setTimeInMillis(now.getTime()+interval);			
			// Starts as creation time, before any run has happened; each run replaces it.
			setLastExecutionTime(now);
			setNextExecutionTime(calendar.getTime());
			this.agentName = processAgent.getName();
			this.setServerId(serverId);
			this.setServiceId(serviceId);
			this.setDriverId(driverId);
		}
		
		@Override
		public void run() {
			// Prints the next-execution time stored before this run's update. On the first run
			// this is the constructor's or delay's value; later it is roughly this run's own
			// start, since the previous run computed it as its start plus interval.
			Logger.logInfo(MODULE ,"Agent Execution started for " + processAgent.getName() +
			". Next execution will be at " + sdf.format(getNextExecutionTime()) + " approx."); 
			// Setting last execution to now first means setNextExecutionTime(long) reads this
			// run's start: a run starting at time T with interval 60000 gets a next time of T plus
			// 60 seconds.
			this.setLastExecutionTime(new Date());
			this.setNextExecutionTime(interval);
			// Read at the start of each run, so a change in the agent's batch size takes effect on
			// the next run.
			int batchSize = processAgent.getProcessEntityBatchSize();
			IProcessEntityProvider provider = processAgent.getProcessEntityProvider();
			// A null provider, or a null batch below, is only logged at debug level, and
			// preProcess, executeBatch and postProcess are all skipped for that run.
			if(provider != null){
				IProcessEntityBatch entityBatch =  provider.getProcessEntityBatch();
				if(entityBatch != null){
					
					// Each phase has its own try, so a failing preProcess is logged while the
					// batch is still executed and postProcess is still called.
					try{
						processAgent.preProcess(entityBatch);
					}catch(Exception e){
							Logger.logError(MODULE,"Error occured while executing preprocess for agent " 
																+ processAgent.getName() + 
																", reason : " + e.getMessage());
								Logger.logTrace(MODULE,e);
					}
					
					try{
						
						// One id per run; every slice of this run carries it, and serialNo tells
						// the slices apart.
						int batchId = getBatchID();
						
						// -1 queues the provider's batch unchanged as one task, so no serial
						// number is set on it here.
						if(batchSize == -1){
							
							entityBatch.setBatchId(batchId);
							agentThreadExecuter.execute(new AgentTask(entityBatch));
						}else{
						
							// A null entity list throws NullPointerException and batchSize 0
							// throws ArithmeticException in the line below; both reach the catch,
							// and no slice is queued.
							int totalEntitySize = entityBatch.getEntityList().length;
							// Ceiling division: 7 entities with batchSize 3 give 7 % 3 = 1, so 7 /
							// 3 + 1 = 3 slices, while 6 entities give exactly 2.
							int iterationCount = (totalEntitySize % batchSize) > 0 ? ((totalEntitySize / batchSize) + 1):(totalEntitySize / batchSize);
							IProcessEntity entityArray[] = entityBatch.getEntityList();
							IProcessEntity entityBatchArray[] = null;
							EntityBatch batch = null;
							for(int index = 0; index < iterationCount; index++){
								// the last batch may hold fewer entities than batchSize
								int copyLength = Math.min(batchSize, totalEntitySize - index*batchSize);
								entityBatchArray = new IProcessEntity[copyLength];
								// Slice index starts at index*batchSize: for 7 entities and size 3
								// the copies cover positions 0-2, 3-5 and 6, with lengths 3, 3 and
								// 1.
								System.arraycopy(entityArray, index*batchSize, entityBatchArray, 0, copyLength);
								batch = new EntityBatch(entityBatchArray);
								batch.setBatchId(batchId);
								batch.setSerialNo(index);
								// execute only queues the slice. If the pool rejects one, the
								// exception leaves this loop, later slices of this run are not
								// queued, and the catch logs it.
								agentThreadExecuter.execute(new AgentTask(batch));
							}
						}
												
					}catch(Exception e){
							Logger.logError(MODULE,"Error occured while executing batch for agent " 
																+ processAgent.getName() + 
																", reason : " + e.getMessage());
								Logger.logTrace(MODULE,e);
					}
					
					try{
						// Called on the timer thread right after the slices are queued, without
						// waiting for executeBatch on the pool threads, so it can overlap them.
						processAgent.postProcess(entityBatch);
					}catch(Exception e){
							Logger.logError(MODULE,"Error occured while executing postprocess for agent " 
																+ processAgent.getName() + 
																", reason : " + e.getMessage());
								Logger.logTrace(MODULE,e);
					}
					
					
				}else{
					Logger.logDebug(MODULE,"NULL batch received for " + processAgent.getName());
				}
			}else{
				Logger.logDebug(MODULE , "Process entity provider is null for " + processAgent.getName());
			}
 		}
		
		
		/**
		 * Overload used by run: it takes the stored last execution time as the base, stamps last
		 * execution with the current time, and sets next to that base plus interval.
		 */
		public void setNextExecutionTime(long interval){
			Date previousExecutionTime = getLastExecutionTime();
			setLastExecutionTime(new Date());
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(previousExecutionTime);
			calendar.setTimeInMillis(previousExecutionTime.getTime() + interval);
			setNextExecutionTime(calendar.getTime());
		}
		
		public Date getAgentStartupTime() {
			return agentStartupTime;
		}

		public void setAgentStartupTime(Date agentStartupTime) {
			this.agentStartupTime = agentStartupTime;
		}

		public Date getLastExecutionTime() {
			return lastExecutionTime;
		}

		public void setLastExecutionTime(Date lastExecutionTime) {
			this.lastExecutionTime = lastExecutionTime;
		}

		public Date getNextExecutionTime() {
			return nextExecutionTime;
		}

		public void setNextExecutionTime(Date nextExecutionTime) {
			this.nextExecutionTime = nextExecutionTime;
		}

		public String getAgentName() {
			return agentName;
		}
		/**
		 * Reported by the listing methods as the status message; it stays null until setStatus is
		 * called.
		 */
		public String getStatus() {  return status; }

		public void setStatus(String status) { this.status = status; }
		public String getDriverId() {
			return driverId;
		}

		public void setDriverId(String driverId) {
			this.driverId = driverId;
		}

		public String getServerId() {
			return serverId;
		}

		public void setServerId(String serverId) {
			this.serverId = serverId;
		}

		public String getServiceId() {
			return serviceId;
		}

		public void setServiceId(String serviceId) {
			this.serviceId = serviceId;
		}
		
		/**
		 * Runs on a pool thread and calls the enclosing task's agent, so executeBatch may run on
		 * several pool threads at once, for slices of one run or for different agents.
		 */
		private class AgentTask implements Runnable{
			
			IProcessEntityBatch processEntityBatch;
			AgentTask(IProcessEntityBatch processEntityBatch){
				this.processEntityBatch = processEntityBatch;
			}

			public void run() {
				processAgent.executeBatch(processEntityBatch);
			}
		}
		
		/**
		 * Wraps one slice's freshly copied array; the batch id of 0 set here is overwritten by run
		 * with the run's id.
		 */
		private class EntityBatch extends BaseProcessEntityBatch{

			private IProcessEntity entityList[];
			public EntityBatch(IProcessEntity entities[]){
				entityList = entities;
				this.setBatchId(0);
			}
			@Override
			public IProcessEntity[] getEntityList() {
				return entityList;
			}
		}//end of EntityBatch.
	}//end of Timer.
	
	
	
	/**
	 * Fixed pool settings read by the constructor: 1 core thread, 10 at most, a keep-alive of
	 * 3,600,000 ms (one hour) for idle threads above the core, and a 3000-task queue.
	 */
	private int getCoreThreadPoolSize() {
		return 1;
	}

	private int getMaxPoolSize() {
		return 10;
	}

	private long getThreadKeepAliveTime() {
		return 60*60*1000;
	}

	private int getQueueSize() {
		return 3000;
	}
	
	/**
	 * Builds a new EliteAgentData per kept task at call time, in HashMap iteration order, which is
	 * not scheduling order.
	 */
	public synchronized List<EliteAgentData> getAgentTasks(){
		List<EliteAgentData> agentList = new ArrayList<EliteAgentData>();
		EliteAgentTimerTask task = null;
		EliteAgentData agentData = null;
		int serviceDashIndex , driverDashIndex;
		String serviceId, driverId;
		String key = null;
		if(scheduledAgentMap != null){
			for(Iterator it = scheduledAgentMap.keySet().iterator(); it.hasNext();){
				key = (String)it.next();
				task = (EliteAgentTimerTask) scheduledAgentMap.get(key);
				if(task != null){
					agentData = new EliteAgentData();
					agentData.setAgentName(task.getAgentName());
					agentData.setLastExecutionTime(task.getLastExecutionTime());
					agentData.setNextExecutionTime(task.getNextExecutionTime());
					agentData.setStartupTime(task.getAgentStartupTime());
					agentData.setStatusMessage(task.getStatus());
					agentData.setServerId(task.getServerId());
					serviceId = task.getServiceId();
					driverId = task.getDriverId();
					if(serviceId != null){
						// The service name is the text before the first '-': "svc-01" gives "svc".
						// An id with no '-' makes substring(0, -1) throw
						// StringIndexOutOfBoundsException out of this method.
						serviceDashIndex = serviceId.indexOf('-');
						agentData.setServiceName(serviceId.substring(0,serviceDashIndex));
						agentData.setInstanceId(serviceId);
					}
					if(driverId != null){
						// The driver name is the text after the last '-': "a-b-drv" gives "drv",
						// and an id with no '-' gives the whole id because lastIndexOf returns -1.
						driverDashIndex = driverId.lastIndexOf('-');
						agentData.setDriverName(driverId.substring(driverDashIndex + 1));
					}
					agentList.add(agentData);
				}
			}
		}
		
		return agentList;
		
	}
	
	/**
	 * Same mapping as getAgentTasks, limited to tasks whose service id equals serviceId; a null
	 * argument matches no task, since equals(null) is false.
	 */
	public synchronized List<EliteAgentData> getServiceAgents(String serviceId){
		List<EliteAgentData> agentList = new ArrayList<EliteAgentData>();
		EliteAgentTimerTask task = null;
		EliteAgentData agentData = null;
		int serviceDashIndex , driverDashIndex;
		String agentServiceId, driverId;
		String key = null;
		if(scheduledAgentMap != null){
			for(Iterator it = scheduledAgentMap.keySet().iterator(); it.hasNext();){
				key = (String)it.next();
				task = (EliteAgentTimerTask) scheduledAgentMap.get(key);
				if(task != null && task.getServiceId() != null && task.getServiceId().equals(serviceId)){
					agentData = new EliteAgentData();
					agentData.setAgentName(task.getAgentName());
					agentData.setLastExecutionTime(task.getLastExecutionTime());
					agentData.setNextExecutionTime(task.getNextExecutionTime());
					agentData.setStartupTime(task.getAgentStartupTime());
					agentData.setStatusMessage(task.getStatus());
					agentData.setServerId(task.getServerId());
					agentServiceId = task.getServiceId();
					driverId = task.getDriverId();
					if(agentServiceId != null){
						serviceDashIndex = agentServiceId.indexOf('-');
						agentData.setServiceName(agentServiceId.substring(0,serviceDashIndex));
						agentData.setInstanceId(agentServiceId);
					}
					if(driverId != null){
						driverDashIndex = driverId.lastIndexOf('-');
						agentData.setDriverName(driverId.substring(driverDashIndex + 1));
					}
					agentList.add(agentData);
				}
			}
		}
		
		return agentList;
		
	}
	
	/**
	 * Same mapping as getAgentTasks, limited to tasks whose driver id equals driverId; a null
	 * argument matches no task.
	 */
	public synchronized List<EliteAgentData> getDriverAgents(String driverId){
		List<EliteAgentData> agentList = new ArrayList<EliteAgentData>();
		EliteAgentTimerTask task = null;
		EliteAgentData agentData = null;
		int serviceDashIndex , driverDashIndex;
		String agentServiceId, agentDriverId;
		String key = null;
		if(scheduledAgentMap != null){
			for(Iterator it = scheduledAgentMap.keySet().iterator(); it.hasNext();){
				key = (String)it.next();
				task = (EliteAgentTimerTask) scheduledAgentMap.get(key);
				if(task != null && task.getDriverId() != null && task.getDriverId().equals(driverId)){
					agentData = new EliteAgentData();
					agentData.setAgentName(task.getAgentName());
					agentData.setLastExecutionTime(task.getLastExecutionTime());
					agentData.setNextExecutionTime(task.getNextExecutionTime());
					agentData.setStartupTime(task.getAgentStartupTime());
					agentData.setStatusMessage(task.getStatus());
					agentData.setServerId(task.getServerId());
					agentServiceId = task.getServiceId();
					agentDriverId = task.getDriverId();
					if(agentServiceId != null){
						serviceDashIndex = agentServiceId.indexOf('-');
						agentData.setServiceName(agentServiceId.substring(0,serviceDashIndex));
						agentData.setInstanceId(agentServiceId);
					}
					if(agentDriverId != null){
						driverDashIndex = agentDriverId.lastIndexOf('-');
						agentData.setDriverName(agentDriverId.substring(driverDashIndex + 1));
					}
					agentList.add(agentData);
				}
			}
		}
		
		return agentList;
		
	}
	
	/**
	 * shutdown lets queued and running slices finish but refuses new ones. Timer tasks are not
	 * cancelled here, so later runs have their execute calls rejected and logged by run.
	 */
	public boolean stopAgentThreads(){
		agentThreadExecuter.shutdown();
		boolean terminated = false;
		// Polls every 5000 ms until the pool has terminated. An interrupt is swallowed and the
		// wait resumes, so the method returns only after termination, and always with true.
		while(!terminated){
			Logger.logInfo(MODULE, "Waiting for the termination of agent threads");
			try{
				
				terminated = agentThreadExecuter.awaitTermination(5000, TimeUnit.MILLISECONDS);
			}catch(Exception ex){
				
			}
		}
		Logger.logInfo(MODULE, "Agent threads stopped");
		return true;
	}
	
	public synchronized boolean stopAgent(String strAgentName){
		
		EliteAgentTimerTask agentTimerTask=null;
		boolean isRemove = false;
		
		agentTimerTask = (EliteAgentTimerTask)scheduledAgentMap.get(strAgentName);
		if(agentTimerTask!=null){
			// cancel gives true while the repeating task still had runs pending and false if it
			// was already cancelled; an unknown name also yields false. A run in progress is not
			// interrupted.
			isRemove = agentTimerTask.cancel();
			agentTimerTask=null;
			// Removing the entry drops the task from the listings and lets a new agent with this
			// name be scheduled without cancelling anything.
			scheduledAgentMap.remove(strAgentName);
		}
		return isRemove;
	}
	
}
