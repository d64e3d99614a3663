package com.welnolio.core.system.comm.target;

import com.welnolio.core.commons.scheduler.EliteInternalTask;
import com.welnolio.core.commons.scheduler.EliteTaskScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link TargetSystemGroup} encapsulates a list of {@link ITargetSystem target systems}
 * for which a particular client may interact. The group maintains two separate lists:
 * one for maintaining the status of targets that are marked as alive and second for the
 * targets which are dead.
 * 
 */

public abstract class TargetSystemGroup {

	protected static final String MODULE = "TARGET SYSTEM GROUP";
	private boolean loadBalance;
	private int targetSystemCounter;
	private String targetSystemGroupName;
	private List<ITargetSystem> targetSystemList;
	private List<ITargetSystem> deadSystemList;
	private List<ITargetSystem> aliveSystemList;

    /**
     * Shared by all groups and used only for default names, so unnamed groups are numbered "TS
     * Group 0", "TS Group 1" and so on, in order of creation.
     */
    private static int groupIdCounter;
    
	/**
	 * A single scheduler thread runs the scanners of every group, and it is created when the class
	 * is loaded.
	 */
	private static EliteTaskScheduler taskScheduler;

	static {
		taskScheduler = new EliteTaskScheduler("TSS-TS-THR");
	}

	public TargetSystemGroup(List<ITargetSystem> targetSystemList, boolean loadBalance, int targetSystemScanDuration){
        
        this(("TS Group " + groupIdCounter++),targetSystemList,loadBalance,targetSystemScanDuration);
	}
    
	public TargetSystemGroup(String groupName,List<ITargetSystem> targetSystemList, boolean loadBalance, int targetSystemScanDuration) {
        targetSystemGroupName = groupName;
		// Starts at -1 so the first round-robin call pre-increments it to index 0.
		this.targetSystemCounter = -1;
		// All three lists are copies, so later changes to the caller's list do not reach the
		// group. Every system starts alive and the dead list starts empty.
		this.targetSystemList = new ArrayList<ITargetSystem>(targetSystemList);
		this.aliveSystemList = new ArrayList<ITargetSystem>(targetSystemList);
		this.deadSystemList = new ArrayList<ITargetSystem>();
		this.loadBalance = loadBalance;
		if (targetSystemScanDuration > 0) {
			// The scan duration is in minutes. For example, 5 gives an initial delay and a period
			// of 300000 ms. Zero or a negative value schedules no scan at all.
			taskScheduler.schedule(new TargetServerScanner(),targetSystemScanDuration * 60 * 1000,targetSystemScanDuration * 60 * 1000);
		}
		
	}

	/**
	 * Adds the provided {@link ITargetSystem target system} 
	 * to the list of systems maintained by this <code>Client</code>.
	 * @param targetSystem the <code>ITargetSystem</code> to be added to the client's list.
	 */
	public final void addTargetSystem(ITargetSystem targetSystem){
		// The system is added only to the full list, not to the alive list, so it is never
		// selected until it is marked alive.
		targetSystemList.add(targetSystem);
	}

	/**
	 * Either adds or shifts the provided target system to the 'dead' list
	 * depending on whether the target is present in or absent from the
	 * dead list.
	 * @param targetSystem the target system to be marked as dead.
	 */
	public final void markSystemAsDead(ITargetSystem targetSystem){
		// Removal and lookup use equals, and the contains check keeps a system from appearing
		// twice in the dead list.
		aliveSystemList.remove(targetSystem);
		targetSystem.markAsDead();
        targetSystem.updateLastStatusChangeTime();
        
		if(!deadSystemList.contains(targetSystem)){
			deadSystemList.add(targetSystem);
		}
		
	}

	/**
	 * Either adds or shifts the provided target system to the 'alive or active' list
     * depending on whether the target is present in or absent from the
     * alive list.
     * @param targetSystem the target system to be marked as alive.
     */
    public final void markSystemAsAlive(ITargetSystem targetSystem){
		deadSystemList.remove(targetSystem);
		targetSystem.markAsAlive();
		targetSystem.updateLastStatusChangeTime();
	
    	if(!aliveSystemList.contains(targetSystem)){
			aliveSystemList.add(targetSystem);
		}
	}

	/**
	 * Either adds or shifts the provided target system to the 'alive or active' list
     * depending on whether the target is present in or absent from the
     * alive list.
     * @param targetSystem the target system to be marked as alive.
     * @param position the position on which the target system needs to be inserted
     */
    public final void markSystemAsAlive(ITargetSystem targetSystem, int position){
	    	// The position must be between 0 and the alive list size inclusive, or the insert
	    	// throws IndexOutOfBoundsException. A system already alive keeps its current place.
	    	deadSystemList.remove(targetSystem);
		targetSystem.markAsAlive();
        targetSystem.updateLastStatusChangeTime();
	    	if(!aliveSystemList.contains(targetSystem)){
	    		aliveSystemList.add(position,targetSystem);         
		}
	}    
    
	/**
	 * Returns the list of <code>ITargetSystem</code>.
	 * @return a list of <code>ITargetSystem</code>.
	 */
	public List<ITargetSystem> getTargetSystems(){
		// The live internal lists are returned, not copies, so changes made by callers alter the
		// group's state.
		return targetSystemList;
	}

	/**
	 * Returns the list of <code>ITargetSystem</code> that are marked 
	 * as 'active'.
	 * @return the list of <code>ITargetSystem</code>.
	 */
	public List<ITargetSystem> getActiveTargetSystems(){
        return aliveSystemList;
	}

	/**
	 * Returns the list of <code>ITargetSystem</code> that are marked 
	 * as 'dead'.
	 * @return the list of <code>ITargetSystem</code>.
	 */
	public List<ITargetSystem> getSystemsMarkedAsDead(){
		return deadSystemList;
	}

	/**
	 * Returns the current active <code>ITargetSystem</code> in the list of target systems 
	 * that are marked as alive.
	 * If the load balance property is set to true, this will check the next "active" system 
	 * from the active system list to be next "active" system considering this activity as a
	 * round robin. If the load balance property is set to false, then this method returns
	 * the first "active" system from the active list as the next "active" system.
	 * @return the current 'active' <code>ITargetSystem</code> in the list.
	 */
	public ITargetSystem getCurrentActiveSystem(){
		 // Without load balancing, the first alive system is always returned, or null when none
		 // are alive.
		 if(!loadBalance){
			if(!aliveSystemList.isEmpty()){
				return aliveSystemList.get(0);
			}else{
				return null;
			}
		 }else{
			 // With load balancing, every call advances the round-robin counter, so even reading
			 // the current system moves the rotation on. An empty alive list throws
			 // IndexOutOfBoundsException.
			 return aliveSystemList.get(getCurrentActiveSystemCounter());
		 }	
	}

	/**
	 * Returns the next 'active' <code>ITargetSystem</code> the list of target systems 
	 * that are marked as alive.
	 * <p>
	 * If the load balance property is set to true, this will check the next "active" system 
	 * from the active system list to be next "active" system considering this activity as a
	 * round robin. If the load balance property is set to false, then this method returns
	 * the second "active" system from the active list as the next "active" system.
	 * @return the next 'active' <code>ITargetSystem</code> in the list.
	 */
	public ITargetSystem getNextActiveSystem(){
		 if(!loadBalance){
	        if(aliveSystemList.size() >= 2) {
	        	return aliveSystemList.get(1);
	        } else {
	        	return null;
	        }
		 } else {
			 // This also advances the counter and then returns the system after it. For example,
			 // with 3 systems and the counter at -1, it returns index 1. An empty alive list
			 // throws ArithmeticException because of the modulo by zero.
			 return aliveSystemList.get((getCurrentActiveSystemCounter() + 1) % aliveSystemList.size());
		 }
	}

	
	public  boolean getLoadBalance(){
		return loadBalance;
	}
    
    

	public ITargetSystem getNextActiveSystem(ITargetSystem targetSystem) {
	    // Returns null if the given system is not alive. After the last system it wraps to index
	    // 0, and with a single alive system it returns that same system.
	    int currentSystemIndex = aliveSystemList.indexOf(targetSystem);
	      
	    if(currentSystemIndex == -1) {
	        return null;
	    }
	        
	    currentSystemIndex = currentSystemIndex + 1;
	        
	    if(currentSystemIndex > aliveSystemList.size()-1) {
	        currentSystemIndex = 0;
	    }
	        
	    return aliveSystemList.get(currentSystemIndex);
	}

	/**
	 * Inner class which provides implementation of <code>EliteInternalTask</code> 
	 * to check the target systems of this group periodically.
	 * 
	 */
	private class TargetServerScanner extends EliteInternalTask {
		public TargetServerScanner(){
			super("Server Status Check");
		}
		/**
		 * Any exception from a scan is caught and dropped here, so nothing propagates to the
		 * scheduler thread.
		 */
		public void run(){
			try{
				scanTargetSystems();
			}catch(Exception e){
			}
		}	
	}

	/**
	 * This method will be called when scheduler task for this
	 * <code>Client</code> does need to be run for scanning the target systems.
	 */
	public abstract void scanTargetSystems();

	/**
	 * The counter wraps after the last alive index, so with 3 systems it yields 0, 1, 2, 0. It
	 * also resets if the list has shrunk below the counter.
	 */
	private int getCurrentActiveSystemCounter(){
		if(targetSystemCounter >= aliveSystemList.size() - 1){
			targetSystemCounter = -1;
		}
		return ++targetSystemCounter;
	}

	private int getNextActiveSystemCounter(){
		if(targetSystemCounter >= aliveSystemList.size()){
			targetSystemCounter = -1;
		}
		return targetSystemCounter++;
	}

    public String getTargetSystemGroupName() {
        return targetSystemGroupName;
    }
    
    public void setTargetSystemGroupName(String targetSystemGroupName) {
        this.targetSystemGroupName = targetSystemGroupName;
    }
    
    
    public String toString(){
        // Lists every configured system, including dead ones.
        return targetSystemList.toString();
    }

    /**
     * The given list is used directly, not copied, and it becomes the list that selection and
     * marking work on.
     */
    public void setAliveSystemList(List<ITargetSystem> aliveSystemList) {
        this.aliveSystemList = aliveSystemList;
    }
}
