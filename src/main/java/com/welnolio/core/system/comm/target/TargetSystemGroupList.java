package com.welnolio.core.system.comm.target;

import java.util.ArrayList;
import java.util.List;

/**
 * Enitity which maintains a list of all the group object which
 * has to contact a specific external system.
 *
 */
public class TargetSystemGroupList {
	
	private List<TargetSystemGroup> targetSystemGroupList;
	
	public TargetSystemGroupList(){
		targetSystemGroupList = new ArrayList<TargetSystemGroup>();
	}
	
	public void addTargetSystemGroup(TargetSystemGroup targetSystemGroup){
		// Groups equal by equals are added only once.
		if(!targetSystemGroupList.contains(targetSystemGroup)){
			targetSystemGroupList.add(targetSystemGroup);
		}
	}
	
	public List<TargetSystemGroup> getTargetSystemGroupList(){
		// Returns a copy, so callers cannot change the membership, although the group objects
		// themselves are shared.
		return new ArrayList<TargetSystemGroup>(targetSystemGroupList);
	}
	
	public String toString(){
		return targetSystemGroupList.toString(); 
	}
}
