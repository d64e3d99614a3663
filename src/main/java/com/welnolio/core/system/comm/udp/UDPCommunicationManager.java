/*
 * Spreads UDP requests over several target systems and keeps failover between them, while
 * protocol-specific packet handling is left to hooks such as getPacketIdentifier,
 * getUpdatedPacketToSendToSource and getTimeoutResponsePacket. init must run first: it builds one
 * CommunicationHandlerGroup per active target system and makes the first group primary and the
 * second secondary. Each group holds handlers, and each bound handler owns a datagram socket on an
 * ephemeral local port, a pool of identifiers used as session ids, and a receiver thread. A caller
 * takes a session context (identifier plus local port) from getUDPSessionContext and passes it to
 * sendRequest; the receiver thread matches each response by identifier, frees the identifier and
 * sets the response on the request. GroupFailoverThread periodically sweeps expired requests,
 * resends them or answers them with timeout packets, and replaces the primary group once too many
 * requests expire.
 */
package com.welnolio.core.system.comm.udp;

import com.welnolio.core.commons.packet.IPacket;
import com.welnolio.core.commons.util.Logger;
import com.welnolio.core.system.comm.BaseEliteCommunicationManager;
import com.welnolio.core.system.comm.CommManagerInitializationException;
import com.welnolio.core.system.comm.EliteResponse;
import com.welnolio.core.system.comm.ICommSessionContext;
import com.welnolio.core.system.comm.IRequest;
import com.welnolio.core.system.comm.SessionLimitReachedException;
import com.welnolio.core.system.comm.target.ITargetSystem;
import com.welnolio.core.system.comm.udp.data.UDPCommunicationHandlerData;
import com.welnolio.core.system.comm.udp.data.UDPCommunicationHandlerGroupData;
import com.welnolio.core.util.logger.LogLevel;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The UDPCommunicationManager will send request to UDPSever and will read 
 * it's response and check for Timeout Request and send corresponding 
 * response. It's upto the Child of this class to write protocol specific
 * code.
 * 
 * @Protocol : UDP
 */

public abstract class UDPCommunicationManager extends BaseEliteCommunicationManager {

	/**
	 * Logging module name shared by the manager, its groups and the failover thread;
	 * CommunicationHandler declares its own.
	 */
	private static final String MODULE = "UDP Communication Manager";
	/**
	 * Upper bound accepted from getMaxSession(); any larger value falls back to
	 * DEFAULT_MAX_SESSION_PER_HANDLER, so 500 is kept as 500 but 20000 becomes 255.
	 */
	private static final int ALLOWED_MAX_SESSION_PER_HANDLER = 10000;
	private static final int DEFAULT_MAX_SESSION_PER_HANDLER = 255;
	/**
	 * The failover thread runs one step above normal priority so its expiry sweeps are not starved
	 * by request threads.
	 */
	private static final int FAILOVER_THREAD_PRIORITY = Thread.NORM_PRIORITY + 1;
	/**
	 * Highest handler index created per target system, so each group holds 13 handlers (indices 0
	 * to 12), and getIMaxLocalPort() is never raised past this value by getUDPSessionContext.
	 */
	private static final int MAX_LOCAL_PORT_LIMIT = 12;
	
	/** TargetGroup works as a Container */ 
	private UDPTargetSystemGroup udpTargetSystemGroup;

	/**
	 * Group that new sessions and sends are routed to; the failover thread can replace it or set
	 * it to null.
	 */
	private CommunicationHandlerGroup primaryCommunicationHandlerGroup;
	/**
	 * Group that expired primary requests are resent to; the failover thread promotes it to
	 * primary when the primary is demoted.
	 */
	private CommunicationHandlerGroup secondaryCommunicationHandlerGroup;
	/**
	 * Holds every group that is neither primary nor secondary; demoted primaries are appended at
	 * its end, and alive groups are taken from it when a primary or secondary is needed.
	 */
	private LinkedList<CommunicationHandlerGroup> commHandlerGroupList; 

	/** Will Check the timeout requests periodically */
	private GroupFailoverThread failoverThread;
	/**
	 * Time of the most recent send by any handler of this manager, shared across all receiver
	 * threads.
	 */
	private long packetSendingTimeStamp = 0;
	/**
	 * Last measured gap between packetSendingTimeStamp and a response arrival; it pairs the latest
	 * send with whichever response comes next, not a request with its own response.
	 */
	private long responseTime = 0;
	
	/**
	 * Identifiers 1 up to this value make up each handler's pool, and sentItemList is sized one
	 * larger; it must be set before any handler is constructed.
	 */
	private int maximumSessionPerHandler;
	/**
	 * When false, the failover thread never demotes the primary group, whatever the expiry count.
	 */
	private boolean bFailoverSupported = true;

	/**
	 * Value of the group's expired-request limit that turns off demotion of the primary group.
	 */
	public static final int ALWAYS_ALIVE = -1;
	/**
	 * Default Constructor
	 */
	protected UDPCommunicationManager() {
	}
	
	/**
	 *  This method will initialize the communication handler groups
	 *  of the given target system group and start the group
	 *  failover thread.
	 *  
	 *  @param
	 *  	targetSystemGroup is Container for Target System. 
	 *  
	 *  @throws
	 *  	CommManagerInitializationException if the communication
	 *  	handler groups can not be initialized.
	 */
	public void init(UDPTargetSystemGroup targetSystemGroup,boolean bFailoverSupported) 
							throws CommManagerInitializationException {
		// Initialization order matters: the session limit and the target group must both be set
		// before handlers and groups are built, and the failover thread is started last.
		if(Logger.isLogLevel(LogLevel.INFO.LEVEL)){
			Logger.logInfo(MODULE,"Initializing UDP Communication Manager.");
		}
		
		// The limit is read here because each CommunicationHandler constructor sizes its
		// identifier pool and sentItemList from maximumSessionPerHandler.
		if(getMaxSession() <= ALLOWED_MAX_SESSION_PER_HANDLER){
			maximumSessionPerHandler = getMaxSession();
		}else{			
			maximumSessionPerHandler = DEFAULT_MAX_SESSION_PER_HANDLER;
		}
 
		// Must be set before initCommHandlerGroups, since the group field initializers and the
		// receiver thread names read udpTargetSystemGroup.
		this.udpTargetSystemGroup = targetSystemGroup;
		
		if(Logger.isLogLevel(LogLevel.INFO.LEVEL)){
			Logger.logInfo(MODULE, udpTargetSystemGroup.getTargetSystemGroupName());
		}
		
		try{
			initCommHandlerGroups(udpTargetSystemGroup);	
		}catch(SocketException e){
			throw new CommManagerInitializationException(e);
		}
		
		this.bFailoverSupported = bFailoverSupported;
		failoverThread = new GroupFailoverThread();
		failoverThread.setName("GROUP-FAILOVER-THR");
		failoverThread.setPriority(FAILOVER_THREAD_PRIORITY);
		// Started only after the groups exist, because its first sweep reads
		// primaryCommunicationHandlerGroup and secondaryCommunicationHandlerGroup.
		failoverThread.start();
	}
 
	private void initCommHandlerGroups(UDPTargetSystemGroup udpTargetSystemGroup) throws SocketException {
		
		// Rebuilt from scratch, so every active target system gets a fresh group.
		commHandlerGroupList = new LinkedList<CommunicationHandlerGroup>();

		// List order decides the roles: the first active target system becomes primary, the second
		// secondary, and the rest stay in commHandlerGroupList.
		List<ITargetSystem> initSystems = this.udpTargetSystemGroup.getActiveTargetSystems();
		for(Iterator<ITargetSystem> itr = initSystems.iterator();itr.hasNext();){

			UDPTargetSystem udpTargetSystem = (UDPTargetSystem)itr.next();
			
			// Insertion order is kept on purpose; groups select handlers by position in values(),
			// so handler index i is the i-th handler created here.
			LinkedHashMap<Integer,CommunicationHandler> commHandlerList = new LinkedHashMap<Integer,CommunicationHandler>(100);
			// Handlers with an index up to the group's getIMaxLocalPort() bind a socket now. The
			// rest are built without a socket, kept under their negative index until
			// addAdditionalCommunicationHandler binds them.
			for(int i=0; i<= MAX_LOCAL_PORT_LIMIT ;i++){
				// With getIMaxLocalPort() equal to 4, indices 0 to 4 bind sockets and are keyed by
				// their local ports, while indices 5 to 12 are keyed -5 to -12 and have no socket
				// yet.
				if(i<=udpTargetSystemGroup.getIMaxLocalPort()){
						
					CommunicationHandler commHandler = new CommunicationHandler(udpTargetSystem);
					commHandlerList.put(commHandler.getPortNumber(), commHandler);
				}else{
					CommunicationHandler commHandler = new CommunicationHandler(udpTargetSystem,false);
					commHandlerList.put(-i, commHandler);
				}
			}
			
			CommunicationHandlerGroup commHandlerGroup = new CommunicationHandlerGroup(udpTargetSystem, commHandlerList);
			commHandlerGroupList.add(commHandlerGroup);
		}
		
		// With no active target system the list is empty, and removeFirst throws
		// NoSuchElementException, which passes out of init without being wrapped.
		primaryCommunicationHandlerGroup = commHandlerGroupList.removeFirst();
		if(Logger.isLogLevel(LogLevel.INFO.LEVEL)){
			Logger.logInfo(MODULE, "Primary Comm Handler Group: " + primaryCommunicationHandlerGroup);
		}
		
		if(commHandlerGroupList.size() >= 1){
			// Any groups after the second stay in commHandlerGroupList as failover candidates.
			secondaryCommunicationHandlerGroup = commHandlerGroupList.removeFirst();
			if(Logger.isLogLevel(LogLevel.INFO.LEVEL)){
				Logger.logInfo(MODULE, "Secondary Comm Handler Group: " + secondaryCommunicationHandlerGroup);
			}
		}
	}

	/**
	 * Binds the next unbound handler of the primary group but does not call
	 * incrementIMaxLocalPort, so the group's count of enabled handlers is left as it was.
	 */
	public void incrementCommHandler() throws SocketException {
		primaryCommunicationHandlerGroup.addAdditionalCommunicationHandler();
	}

	public abstract String getServiceName();		

	/**
	 * return time-out response packet byte
	 * 
	 * @param intPort
	 * @param intIdentifier
	 * @return byte[]
	 */
	public abstract byte [] getTimeoutResponsePacket( int intPort, int intIdentifier );
	
	/** 
	 * This method will return a session context generated from a
	 * free session identifier of the primary CommunicationHandlerGroup.
	 * If no primary group is set, the first group with an alive
	 * target system becomes the primary group.
	 *  
	 *  @throws
	 *  	Exception when no communication handler group has an
	 *  	alive target system
	 */
	
	public ICommSessionContext getUDPSessionContext() throws Exception{
		// With a primary group, the context comes from it and can be null when every identifier of
		// its handlers is in use; without one, the first alive group is moved out of
		// commHandlerGroupList to become primary and the loop runs again to use it.
		boolean flag = true;
		while(flag){
			if(primaryCommunicationHandlerGroup != null){
				flag = false;
				return primaryCommunicationHandlerGroup.getUDPSessionContext();
			}
		
			Iterator itr = commHandlerGroupList.iterator();
			CommunicationHandlerGroup communicationHandlerGroup = null;
			while(itr.hasNext()){
				communicationHandlerGroup = (CommunicationHandlerGroup)itr.next();
				if(communicationHandlerGroup.getTargetSystem().isAlive()){
					 primaryCommunicationHandlerGroup = communicationHandlerGroup;
					 // Removing while iterating is allowed here only because the loop breaks at
					 // once and the iterator is not used again.
					 commHandlerGroupList.remove(communicationHandlerGroup);
					 break;
				}
			}
			
			if(primaryCommunicationHandlerGroup == null){
				// Reached only when no group in commHandlerGroupList has an alive target system.
				throw new Exception("NO Communication group has alive System, Request Can't be forwarded");
			}
		}
		return null;
	}	

	/** 
	 * This method will send Request packet on the UDP Socket of 
	 * sessionContext.localPort. The CommunicationHandlerGroup
	 * will decide on which CommunicationHandler 
	 * the request packet should be send for given context.  
	 * 
	 * @param
	 * 		sessionContext - Identifier of target system session		
	 *  
	 */
	
	public void sendRequest(IRequest request, UDPCommSessionContext sessionContext) throws IOException {
		// The session context must come from getUDPSessionContext of this manager, since its port
		// selects the handler that sends the packet.
		if(Logger.isLogLevel(LogLevel.TRACE.LEVEL)){
			Logger.logTrace(MODULE,"Context for Request :-> Identifier : " + sessionContext.getSessionId() 
								+ " Local Port Selected : " + sessionContext.getPort() );
		}
		
		boolean flag = true;
		while(flag){
			// The primary group looks the handler up by the context's port and sends through it;
			// the loop then ends.
			if(primaryCommunicationHandlerGroup != null){
				flag = false;
				primaryCommunicationHandlerGroup.sendRequest(request,sessionContext);
				continue;
			}
			
			// Without a primary, the first alive group in commHandlerGroupList becomes primary
			// but, unlike getUDPSessionContext, stays in that list; the next pass of the loop
			// sends through it.
			Iterator itr = commHandlerGroupList.iterator();
			CommunicationHandlerGroup communicationHandlerGroup = null;
			int count = 0;
			
			while(itr.hasNext()){
				communicationHandlerGroup = (CommunicationHandlerGroup)itr.next();
				if(communicationHandlerGroup.getTargetSystem().isAlive()==false){
					count++;
					continue;
				}else{
					if(primaryCommunicationHandlerGroup == null)
						primaryCommunicationHandlerGroup = communicationHandlerGroup;
					break;
				}
			}
			
			// When no group is alive the request is neither sent nor reported as an error; the
			// message is logged at info level, gated on the trace level.
			if( primaryCommunicationHandlerGroup == null ){
				if(Logger.isLogLevel(LogLevel.TRACE.LEVEL)){
					Logger.logInfo(MODULE,"NO Communication group has alive System, Request Can't be forwarded");
				}
				flag = false;
			}		
		}
	}
	
	/**
	 * This method will return the list of UDPCommunicationHandlerGroupData 
	 * which will be communcation handler summary model
	 * @return list of UDPCommunicationHandlerGroupData
	 */
	 
	public List getUDPCommunicationGroupData() {
		
		// Builds a display summary: one entry for the primary group, one for the secondary, then
		// one per group in commHandlerGroupList, each listing its enabled handlers.
		ArrayList udpCommunicationHandlerGroupList = new ArrayList();
		try{
			CommunicationHandlerGroup communicationHandlerGroup = null;
			UDPCommunicationHandlerGroupData groupData = null;
			
			int intHandlerConter = 0;
			int intCurrentHandlerCounter = 0;
			Map communicationHandlerList = new HashMap();
			Set commHandlerSet = null;
			Iterator itrSet = null; 
			
			if(primaryCommunicationHandlerGroup != null){
				
				communicationHandlerList = primaryCommunicationHandlerGroup.getCommunicationHandlerList();
				commHandlerSet = communicationHandlerList.keySet();
				itrSet = commHandlerSet.iterator();
			
				ArrayList udpCommHandlerList = new ArrayList();
				UDPTargetSystem targetSystem = null;
				intHandlerConter = 0;
				intCurrentHandlerCounter = primaryCommunicationHandlerGroup.getIMaxLocalPort();
				// The counter test lets getIMaxLocalPort()+1 handlers through, taken in insertion
				// order, which are the bound ones; with a count of 4 the entries run from "Handler
				// - 1" to "Handler - 5".
				while(itrSet.hasNext() &&  intHandlerConter <= intCurrentHandlerCounter){
					intHandlerConter++;
					int intCommNumber = (Integer)itrSet.next();
					CommunicationHandler communicationHandler = (CommunicationHandler)communicationHandlerList.get(intCommNumber);
					targetSystem = communicationHandler.getTargetSystem();
					int intTargetPortNumber = targetSystem.getTargetSystemPort();
					int intLocalPortNumber = communicationHandler.getPortNumber(); 
					// The last value is the current size of the handler's free identifier pool, so
					// it shows how many sessions that handler can still open.
					UDPCommunicationHandlerData communicationHandlerData = new UDPCommunicationHandlerData("Handler - " + intHandlerConter,intTargetPortNumber,intLocalPortNumber,communicationHandler.getFreeIdentifierList().size());
					udpCommHandlerList.add(communicationHandlerData);
				}
				String strGroupName = null;
				// The target system stays null only when the group has no handler to visit, and
				// then the name omits the IP and port.
				if(targetSystem != null){
					strGroupName = udpTargetSystemGroup.getTargetSystemGroupName() + " - "
										+ "(Target System IP/Port : " + targetSystem.getTargetSystemIPAddress().getHostAddress() 
										+ "/" + targetSystem.getTargetSystemPort() + " ) " + " ( Primary Group ) " ;
				}else {
					strGroupName = udpTargetSystemGroup.getTargetSystemGroupName() + " ( Primary Group ) ";
				}
				groupData = new UDPCommunicationHandlerGroupData(strGroupName, udpCommHandlerList );
				udpCommunicationHandlerGroupList.add(groupData);
			}
			
			communicationHandlerList = new HashMap();
			if(secondaryCommunicationHandlerGroup != null){

				communicationHandlerList = secondaryCommunicationHandlerGroup.getCommunicationHandlerList();
				commHandlerSet = communicationHandlerList.keySet();
				itrSet = commHandlerSet.iterator();
			
				UDPTargetSystem targetSystem = null;
				ArrayList udpCommHandlerList = new ArrayList();
				intHandlerConter = 0;
				intCurrentHandlerCounter = secondaryCommunicationHandlerGroup.getIMaxLocalPort();
				// Same walk as for the primary group, over the secondary group's handlers.
				while(itrSet.hasNext() &&  intHandlerConter <= intCurrentHandlerCounter){
					intHandlerConter++;
					int intCommNumber = (Integer)itrSet.next();
					CommunicationHandler communicationHandler = (CommunicationHandler)communicationHandlerList.get(intCommNumber);
					targetSystem = communicationHandler.getTargetSystem();
					int intTargetPortNumber = targetSystem.getTargetSystemPort();
					int intLocalPortNumber = communicationHandler.getPortNumber(); 
					UDPCommunicationHandlerData communicationHandlerData = new UDPCommunicationHandlerData("Handler - " + intHandlerConter,intTargetPortNumber,intLocalPortNumber,communicationHandler.getFreeIdentifierList().size());
					udpCommHandlerList.add(communicationHandlerData);
				}
				String strGroupName = null;
				if(targetSystem != null){
					strGroupName = udpTargetSystemGroup.getTargetSystemGroupName() + " - "
										+ "(Target System IP/Port : " + targetSystem.getTargetSystemIPAddress().getHostAddress()
										+  "/" + targetSystem.getTargetSystemPort() + " ) " + " ( Secondary Group ) " ;
				}else {
					strGroupName = udpTargetSystemGroup.getTargetSystemGroupName() + " ( Secondary Group ) ";
				}
				groupData = new UDPCommunicationHandlerGroupData(strGroupName, udpCommHandlerList );
				udpCommunicationHandlerGroupList.add(groupData);
			}
			
			if( commHandlerGroupList!= null ){
				final Iterator itr = commHandlerGroupList.iterator();
				while(itr.hasNext()){
					communicationHandlerGroup = (CommunicationHandlerGroup)itr.next();
					
					communicationHandlerList = communicationHandlerGroup.getCommunicationHandlerList();
					commHandlerSet = communicationHandlerList.keySet();
					itrSet = commHandlerSet.iterator();
	
					ArrayList udpCommHandlerList = new ArrayList();
					UDPTargetSystem targetSystem = null;
					intHandlerConter = 0;
					intCurrentHandlerCounter = communicationHandlerGroup.getIMaxLocalPort();
					
					// Same walk again for each remaining group; these entries carry no primary or
					// secondary label.
					while(itrSet.hasNext() &&  intHandlerConter <= intCurrentHandlerCounter){
						intHandlerConter++;
						int intCommNumber = (Integer)itrSet.next();
						CommunicationHandler communicationHandler = (CommunicationHandler)communicationHandlerList.get(intCommNumber);
						targetSystem = communicationHandler.getTargetSystem();
						int intTargetPortNumber = targetSystem.getTargetSystemPort();
						int intLocalPortNumber = communicationHandler.getPortNumber(); 
						UDPCommunicationHandlerData communicationHandlerData = new UDPCommunicationHandlerData("Handler - " + intHandlerConter,intTargetPortNumber,intLocalPortNumber,communicationHandler.getFreeIdentifierList().size());
						udpCommHandlerList.add(communicationHandlerData);
					}
					String strGroupName = null;
					if(targetSystem != null){
						strGroupName = udpTargetSystemGroup.getTargetSystemGroupName() + " - "
											+ "(Target System IP/Port : " + targetSystem.getTargetSystemIPAddress().getHostAddress()
											+  "/" + targetSystem.getTargetSystemPort() + " ) " ;
					}else {
						strGroupName = udpTargetSystemGroup.getTargetSystemGroupName();
					}
					groupData = new UDPCommunicationHandlerGroupData(strGroupName, udpCommHandlerList );
					udpCommunicationHandlerGroupList.add(groupData);
				}
			}
		}catch (Exception e) {
			// Any exception ends the walk quietly, and the entries built so far are still
			// returned.
			Logger.logTrace(MODULE,e);
		} 
		return udpCommunicationHandlerGroupList;
	}

	/**
	 * It will free the request identifier of request after receiving
	 * response from the target system.
	 * @param
	 *  intPort
	 * @param
	 * 	intIdentifier
	 */
	 
	public void setFreeIdentifier(int intPort, int intIdentifier) {
		
		// Gives the identifier back to each handler, in any group, that is keyed by this local
		// port; bound sockets hold distinct local ports, so in practice one handler matches.
		if(primaryCommunicationHandlerGroup != null){
			Map commHandlerMap = primaryCommunicationHandlerGroup.getCommunicationHandlerList();
			CommunicationHandler communicationHandler = (CommunicationHandler)commHandlerMap.get(intPort);
			if(communicationHandler != null){
				// addIdentifier ignores an identifier that is already free, so returning the same
				// one twice leaves a single copy in the pool.
				communicationHandler.addIdentifier(intIdentifier);
			}
		}
		if(secondaryCommunicationHandlerGroup != null){
			Map commHandlerMap = secondaryCommunicationHandlerGroup.getCommunicationHandlerList();
			CommunicationHandler communicationHandler = (CommunicationHandler)commHandlerMap.get(intPort);
			if(communicationHandler != null){
				communicationHandler.addIdentifier(intIdentifier);
			}
		}
		
		if(commHandlerGroupList.isEmpty() == false){
			
			Iterator itr = commHandlerGroupList.iterator();
			CommunicationHandlerGroup communicationHandlerGroup = null;
			while(itr.hasNext()){
			
				communicationHandlerGroup = (CommunicationHandlerGroup)itr.next();
				Map communicationHandlerList = communicationHandlerGroup.getCommunicationHandlerList();
				CommunicationHandler communicationHandler = (CommunicationHandler)communicationHandlerList.get(intPort);
				if(communicationHandler != null){
					communicationHandler.addIdentifier(intIdentifier);
				}
			}
		}
	}

	/**
	 * This method will return the UDPTargetSystem from which 
	 * it has received Response Packet.
	 *  
	 * @param
	 *  	intPort
	 * @return UDPTargetSystem
	 */
	 
	 
	public UDPTargetSystem getTargetSystem(int intPort){

		// Searches the primary group, then the secondary, then the rest, and returns the first
		// handler's target system for the port, or null if no handler uses it.
		if(primaryCommunicationHandlerGroup != null){
			Map commHandlerMap = primaryCommunicationHandlerGroup.getCommunicationHandlerList();
			CommunicationHandler communicationHandler = (CommunicationHandler)commHandlerMap.get(intPort);
			if(communicationHandler != null){
				return communicationHandler.getTargetSystem();
			}
		}
		
		if(secondaryCommunicationHandlerGroup != null){
			Map commHandlerMap = secondaryCommunicationHandlerGroup.getCommunicationHandlerList();
			CommunicationHandler communicationHandler = (CommunicationHandler)commHandlerMap.get(intPort);
			if(communicationHandler != null){
				return communicationHandler.getTargetSystem();
			}
		}
		
		if(commHandlerGroupList.isEmpty() == false){
			Iterator itr = commHandlerGroupList.iterator();
			CommunicationHandlerGroup communicationHandlerGroup = null;
			while(itr.hasNext()){
			
				communicationHandlerGroup = (CommunicationHandlerGroup)itr.next();
				Map communicationHandlerList = communicationHandlerGroup.getCommunicationHandlerList();
				CommunicationHandler communicationHandler = (CommunicationHandler)communicationHandlerList.get(intPort);
				if(communicationHandler != null){
					return communicationHandler.getTargetSystem();
				}
			}
		}
		return null;
	}

	/**
	 * @param intPort local port of the communication handler
	 * @return number of pending sent items of the handler, 0 if no handler uses the port
	 */
	
	public int getSentItemMapSize(int intPort){
		// Same search order as getTargetSystem; the size comes from sentItemMap, which only
		// receiver threads shrink on a matched response, while the expiry sweeps clear
		// sentItemList only.
		if(primaryCommunicationHandlerGroup != null){
			Map commHandlerMap = primaryCommunicationHandlerGroup.getCommunicationHandlerList();
			CommunicationHandler communicationHandler = (CommunicationHandler)commHandlerMap.get(intPort);
			if(communicationHandler != null){
				return communicationHandler.getSentItemMap().size();
			}
		}
		
		if(secondaryCommunicationHandlerGroup != null){
			Map commHandlerMap = secondaryCommunicationHandlerGroup.getCommunicationHandlerList();
			CommunicationHandler communicationHandler = (CommunicationHandler)commHandlerMap.get(intPort);
			if(communicationHandler != null){
				return communicationHandler.getSentItemMap().size();
			}
		}
		
		if(!commHandlerGroupList.isEmpty()){
			Iterator itr = commHandlerGroupList.iterator();
			CommunicationHandlerGroup communicationHandlerGroup = null;
			while(itr.hasNext()){
			
				communicationHandlerGroup = (CommunicationHandlerGroup)itr.next();
				Map communicationHandlerList = communicationHandlerGroup.getCommunicationHandlerList();
				CommunicationHandler communicationHandler = (CommunicationHandler)communicationHandlerList.get(intPort);
				if(communicationHandler != null){
					return communicationHandler.getSentItemMap().size();
				}
			}
		}
		return 0;
	}
	
	/** 
	 * @return time taken between request and response packet.
	 */
	public long getResponseTime() {
		// For example, a last send at 1000 ms and a response read at 1040 ms give 40.
		return responseTime;
	}

	// ################## INNER CLASSES #######################
	/*----------------------------------------------------
	 * 
	 * Broker Between Communication Manager and Handler 
	 * 
	 *---------------------------------------------------*/
	/**
	 *
	 * It is Broker between Communication Manager and Handler.
	 *
	 * Class Jobs:
	 *
	 * 1. Store the CommunicationHandlers of one target system.
	 * 2. Select CommunicationHandler in Round Robin manner to Send.
	 * 3. Get SessionContxt from free identifier pool of the CommHandler. If no identifier
	 *    is free, try the additional handlers and enable one more handler if allowed.
	 */
	public class CommunicationHandlerGroup{
	
		/**
		 * Kept in insertion order because sessions pick handlers by position;
		 * addAdditionalCommunicationHandler replaces this map with a rebuilt copy.
		 */
		private LinkedHashMap<Integer,CommunicationHandler> communicationHandlerList;	
		private UDPTargetSystem udpTargetSystem;
		private boolean isActive = false;
		/**
		 * Round-robin position used by getCommHandlerCounter.
		 */
		private int counter = 0;
		/**
		 * Highest index of the bound handlers, starting from the target group's configured value;
		 * it reads the outer udpTargetSystemGroup, so that field must be set before any group is
		 * built.
		 */
		private int intCommHandlerCnt = udpTargetSystemGroup.getIMaxLocalPort();
		private int totalTimeOutRequest = 0;

		// CONSTRUCTOR
		public CommunicationHandlerGroup(UDPTargetSystem udpTargetSystem,
													Map<Integer,CommunicationHandler> communicationHandlerMap){
			// Copies the given map so the group owns its own handler map.
			communicationHandlerList = new LinkedHashMap<Integer, CommunicationHandler>(communicationHandlerMap);
			this.udpTargetSystem = udpTargetSystem;	
		}
		
		/**
		 * Valid while getIMaxLocalPort() is below 12; the values list holds 13 handlers, indices 0
		 * to 12, so index 13 would throw IndexOutOfBoundsException.
		 */
		public void addAdditionalCommunicationHandler() throws SocketException {
			ArrayList<CommunicationHandler> communicationHandlers = new ArrayList<CommunicationHandler>(communicationHandlerList.values());
			// The position is taken in insertion order, so the handler just past the enabled ones
			// is the one whose socket gets bound. It is then keyed by its port, in the same place.
			CommunicationHandler communicationHandler = communicationHandlers.get(getIMaxLocalPort() + 1);
			if(communicationHandler != null){
				communicationHandler.init();
				// The map is rebuilt instead of the handler being re-put under its port, because a
				// new key would append it at the end and change every handler's position.
				LinkedHashMap<Integer,CommunicationHandler> handlerMap = new LinkedHashMap<Integer,CommunicationHandler>();
				for(Map.Entry<Integer,CommunicationHandler> entry : communicationHandlerList.entrySet()){
					handlerMap.put(entry.getValue() == communicationHandler ? communicationHandler.getPortNumber() : entry.getKey(), entry.getValue());
				}
				communicationHandlerList = handlerMap;
			}
		}
		
		public int getIMaxLocalPort(){
			return intCommHandlerCnt;
		}
		
		/**
		 * Must follow addAdditionalCommunicationHandler, so that the count covers only handlers
		 * that already have a socket.
		 */
		public void incrementIMaxLocalPort() {
			intCommHandlerCnt++;
		}
		
		// PUBLIC METHODS
		public void sendRequest(IRequest request, UDPCommSessionContext sessionContext) throws IOException {
			// Throws NullPointerException when no handler of this group holds the context's port.
			CommunicationHandler commHandler = communicationHandlerList.get(sessionContext.getPort());
			commHandler.sendRequest(request,sessionContext);
		}
		
		/**
		 * Makes sure only one thread at a time walks the additional handlers and binds a new one.
		 */
		private final Object additionalHandlerLock = new Object();
		public UDPCommSessionContext getUDPSessionContext() throws SocketException {
			// Snapshot in insertion order, so position i is the i-th handler created for this
			// target system.
			ArrayList<CommunicationHandler> commHandlers = new ArrayList<CommunicationHandler>(communicationHandlerList.values());
			UDPCommSessionContext sessionContext = null;
			// Ranges over 0 to getIMaxLocalPort()-1; with a count of 4 it gives 0, 1, 2, 3, 0, and
			// so on, leaving the last bound handler to the fallback paths.
			int handlerCounter = getCommHandlerCounter();
			
			try{													
				sessionContext = commHandlers.get(handlerCounter).getSessionContext();	
			}catch(SessionLimitReachedException sessionLimitReached){}
			
			if(sessionContext == null){
				// Interrupting wakes the failover thread from its sleep so an expiry sweep can
				// free identifiers, and the 1 ms sleep gives it a moment before the same handler
				// is tried again.
				UDPCommunicationManager.this.failoverThread.interrupt();

				try{Thread.sleep(1);}catch(InterruptedException e){
					Logger.logTrace(MODULE, "Interruption in UDPCommunication Manager");
				}
				
				try{												
					sessionContext = commHandlers.get(handlerCounter).getSessionContext();	
				}catch(SessionLimitReachedException sessionLimitReached){}
				
				if(sessionContext == null){
					// Tries the handlers before the round-robin one, then the next loop tries from
					// getIMaxLocalPort()-1 down to it; with a count of 4 and counter 2 the order
					// is 2, 0, 1, 3, 2.
					for(int cnt=0; cnt < handlerCounter; ++cnt){		
						try{					
							sessionContext = commHandlers.get(cnt).getSessionContext();	
						}catch(SessionLimitReachedException e){}
						if(sessionContext != null){
							break;
						}
					}
				}
				if(sessionContext == null){
					for(int cnt = getIMaxLocalPort()-1 ; handlerCounter <= cnt ; --cnt){		
						try{
							sessionContext = commHandlers.get(cnt).getSessionContext();	
						}catch(SessionLimitReachedException e){}
						if(sessionContext != null){
							break;
						}
					}
				}
				if(sessionContext == null){
					try{
						synchronized(additionalHandlerLock){
						// Under the lock this returns getIMaxLocalPort(), the last bound handler,
						// unless the count was just raised.
						int additionalHandlerCounter = getAdditionalHandlerCounter();
						try{												
							sessionContext = commHandlers.get(additionalHandlerCounter).getSessionContext();	
						}catch(SessionLimitReachedException sessionLimitReached){}
						
						// add this logic to get context from additional handler
						if(sessionContext == null){
							// Same wake-and-retry step as above, applied to the last bound
							// handler.
							UDPCommunicationManager.this.failoverThread.interrupt();

							try{Thread.sleep(1);}catch(InterruptedException e){
								Logger.logTrace(MODULE, "Interruption in UDPCommunication Manager");
							}
							
							try{												
								sessionContext = commHandlers.get(additionalHandlerCounter).getSessionContext();	
							}catch(SessionLimitReachedException sessionLimitReached){}
						}
						
						if(sessionContext == null){
							for(int cnt=41; cnt <= additionalHandlerCounter; ++cnt){		
								try{					
									sessionContext = commHandlers.get(cnt).getSessionContext();	
								}catch(SessionLimitReachedException e){}
								if(sessionContext != null){
									break;
								}
							}
						}
						if(sessionContext == null){
							// Scans downward from the target group's configured count rather than
							// this group's current count, so once the count has been raised above
							// it the range is empty.
							for(int cnt = udpTargetSystemGroup.getIMaxLocalPort() ; additionalHandlerCounter <= cnt ; --cnt){		
								try{
									sessionContext = commHandlers.get(cnt).getSessionContext();	
								}catch(SessionLimitReachedException e){}
								if(sessionContext != null){
									break;
								}
							}
						}
						// Enabling stops once getIMaxLocalPort() reaches MAX_LOCAL_PORT_LIMIT.
						// The next handler of this group is bound, and raising the count
						// afterwards makes getAdditionalHandlerCounter return that new index. With
						// handlers 0..4 bound (count 4), handler index 5 is bound, the count
						// becomes 5, and 5 is returned.
						if(sessionContext == null && getIMaxLocalPort() < MAX_LOCAL_PORT_LIMIT){
							addAdditionalCommunicationHandler();
							commHandlers = new ArrayList<CommunicationHandler>(communicationHandlerList.values());
							incrementIMaxLocalPort();
							try{
								additionalHandlerCounter = getAdditionalHandlerCounter();												
								sessionContext = commHandlers.get(additionalHandlerCounter).getSessionContext();	 
							}catch(SessionLimitReachedException sessionLimitReached){}
						}
					 }
					}catch(Exception e){
						Logger.logTrace(MODULE,e);
					}
				}
			}
			// Null means no handler tried, even after possibly enabling one more, had a free
			// identifier.
			return sessionContext;
		} 
		
		public void addUDPCommunicationHandler(CommunicationHandler commHandler){
			// Appended at the end, keyed by its local port, so it takes the last position in the
			// round robin.
			communicationHandlerList.put(commHandler.getPortNumber(), commHandler);
		}
		
		public Map getCommunicationHandlerList(){
			// Returns the live map, not a copy, so callers see later changes and can change it.
			return communicationHandlerList;
		}
		
		/**
		 * Refills the pools of the first getIMaxLocalPort()+1 handlers with 1 up to the maximum,
		 * discarding any record of identifiers still in use; the failover thread calls it when it
		 * demotes a group.
		 */
		public void resetAllCommHandlerIdentifier(){
			Set commHandlerKeySet = communicationHandlerList.keySet();
			Iterator itr = commHandlerKeySet.iterator();
			int cnt=0;
			while(itr.hasNext() &&  cnt <= getIMaxLocalPort()){
				communicationHandlerList.get(itr.next()).resetFreeIdentifierList();
				cnt++;
			}
		}
		
		/**
		 * This method will collect all the expired requests of all 
		 * the communication handlers.
		 * 
		 * @return
		 * 		Collection of expired requests objects
		 */
		
		public Collection<UDPSentItem> getAllExpiredSentItems(){
			// The clock is read once for the whole sweep; an item is expired only when strictly
			// more than the communication timeout has passed, so with a 3000 ms timeout and a send
			// at 10000 ms it expires at 13001 ms, not at 13000 ms.
			Collection<UDPSentItem> expiredSentItems = new ArrayList<UDPSentItem>(); 
			ArrayList<CommunicationHandler> commHandlers = new ArrayList<CommunicationHandler>(communicationHandlerList.values());
			Iterator itr = commHandlers.iterator();
			long lCurrentMilliSeconds = System.currentTimeMillis();
			int cnt=0;
			while(itr.hasNext() &&  cnt <= getIMaxLocalPort()){
					
				CommunicationHandler commHandler = (CommunicationHandler)itr.next();				
				// Pauses 1 ms per handler, so a sweep of five bound handlers takes at least 5 ms.
				try{Thread.sleep(1);}catch(Exception e){
					Logger.logTrace(MODULE, "FailOver Thread is interrupted#1");
				}
				// Identifiers start at 1, so slot 0 stays empty and only slots 1..maximum are scanned.
				for(int i=1;i<commHandler.sentItemList.length;i++){
					if(commHandler.sentItemList[i] != null){
						UDPSentItem sentItem = commHandler.sentItemList[i];
						if((lCurrentMilliSeconds - sentItem.getSentTime()) > udpTargetSystem.getCommunicationTimeout()){
							// Read again before taking the item because a receiver thread can
							// clear the slot at the same time on a matching response.
							if(commHandler.sentItemList[i] != null){
								expiredSentItems.add(sentItem);
								// Clearing the slot makes each expired item come back from one
								// sweep only; its identifier is not freed here, and sentItemMap
								// keeps the entry.
								commHandler.sentItemList[i] = null;
							}
						}
					}
				}
				cnt++;
			}
			return expiredSentItems;
		}
		
		/**
		 * This method will collect all the sent requests of all 
		 * the communication handlers.
		 * 
		 * @return
		 * 		Collection of sent requests objects
		 */
		
		public Collection<UDPSentItem> getAllSentItems(){
			// Drains every pending item of the bound handlers, whatever its age, and clears their
			// slots; identifiers stay taken until the pools are reset.
			Collection<UDPSentItem> allSentItems = new ArrayList<UDPSentItem>(); 
			ArrayList<CommunicationHandler> commHandlers = new ArrayList<CommunicationHandler>(communicationHandlerList.values());
			Iterator itr = commHandlers.iterator();
			int cnt=0;
			while(itr.hasNext() &&  cnt <= getIMaxLocalPort()){
				CommunicationHandler commHandler = (CommunicationHandler)itr.next();
				
				for(int i=1;i<commHandler.sentItemList.length;i++){
					if(commHandler.sentItemList[i] != null){
						allSentItems.add(commHandler.sentItemList[i]);
						commHandler.sentItemList[i] = null;
						continue;
					}
				}
				cnt++;
			}
			return allSentItems;
		}
		
		/**
		 * This method is used to send request on alternative server
		 * in case of failover
		 * 
		 * @param sessionContext
		 * @param sentItem
		 * @throws IOException
		 */
		public void sendRequestToFailover(UDPCommSessionContext sessionContext,UDPSentItem sentItem) throws IOException{
			// A null context throws NullPointerException here; when no handler holds the port, the
			// item is dropped without a response.
			CommunicationHandler commHandler = communicationHandlerList.get(new Integer(sessionContext.getPort()));
			if(commHandler != null){
				commHandler.sendRequestOnFailoverServer(sessionContext,sentItem);
			}
		}

		/**
		 * This method is used to check that the active status
		 * of this group
		 * 
		 * @return true if this group is active
		 */
		public boolean isActive(){
			return isActive;
		}
		
		private int getCommHandlerCounter(){
			// With a count of 4, the values returned cycle through 0, 1, 2, 3.
			if(counter >= getIMaxLocalPort()){
				counter = 0;
			}
			return counter++;
		}
	
		/**
		 * Starts at the target group's configured count, the same value intCommHandlerCnt starts
		 * at, so it moves only after incrementIMaxLocalPort.
		 */
		int additionalHandlerCounter = udpTargetSystemGroup.getIMaxLocalPort();
		/**
		 * The counter is pinned to getIMaxLocalPort(), the last handler enabled; after the count
		 * is raised it moves up to the handler just enabled.
		 */
		protected int getAdditionalHandlerCounter() {
			if(additionalHandlerCounter >= getIMaxLocalPort()){
				additionalHandlerCounter = getIMaxLocalPort();
				return additionalHandlerCounter;
			}
			return ++additionalHandlerCounter;
		}
		private UDPTargetSystem getTargetSystem(){
			return udpTargetSystem;
		}
		
		public int getTotalTimeOutRequest() {
			return totalTimeOutRequest;
		}
		
		public void removeCommunicationHandler(CommunicationHandler communicationHandler) {
			// Removal shifts every later handler down one position in the values() snapshots, so
			// index-based selection then lands on different handlers.
			communicationHandlerList.remove(communicationHandler.getPortNumber());
		}

		@Override
		public String toString() {
			if(udpTargetSystem != null){
				return udpTargetSystem.toString();
			}
			return "?";
		}
	}
	
	/*---------------------
	 * 
	 * COMMUNICATION HANDLER
	 * 
	 *--------------------*/
	/**
	 *
	 * CommunicationHandler which will be responsible for 
	 * sending requests and receiving responses packet on
	 * its own local port. The communication Handler has 
	 * group of identifiers which will be used as session
	 * id, according to its unique local port number 
	 *
	 */
	private class CommunicationHandler {
		/**
		 * Logging module name for handlers and their receiver threads.
		 */
		private static final String MODULE = "Communication Handler";
		/**
		 * Stays 0 until init binds a socket; unbound handlers are keyed by their negative index,
		 * not by this value.
		 */
		private int portNumber;
		/**
		 * FIFO pool: identifiers start as 1 up to the maximum and are handed out from the head and
		 * returned at the tail.
		 */
		private LinkedList<Integer> freeIdentifierList;					
		/**
		 * Guards freeIdentifierList in getSessionContext, addIdentifier, resetFreeIdentifierList
		 * and the receiver thread's return of identifiers.
		 */
		private Lock freeIdentifierListLock = new ReentrantLock();
		/**
		 * Synchronized map from identifier to pending item; the receiver thread looks up responses
		 * here.
		 */
		private Map<Integer, UDPSentItem> sentItemMap;
		/**
		 * Indexed directly by identifier, with slot 0 unused; the failover sweeps scan and clear
		 * it.
		 */
		private UDPSentItem[] sentItemList;
		private UDPTargetSystem udpTargetSystem;
		/**
		 * Opened on an ephemeral local port by init; its port is the handler's key in the group
		 * map.
		 */
		private DatagramSocket datagramSocket;
		private PacketReceiverThread receiverThread;
		
		/**
		 * Pool and arrays are built even for a disabled handler, so a later init is enough to put
		 * it in service.
		 */
		public CommunicationHandler(UDPTargetSystem targetSystem,boolean isEnabled)throws SocketException{
			udpTargetSystem = targetSystem;					
			freeIdentifierList = new LinkedList<Integer>();
			for (int i = 1; i <= maximumSessionPerHandler; i++)	 {
				freeIdentifierList.addLast(i);
			}

			sentItemMap = Collections.synchronizedMap(new LinkedHashMap<Integer, UDPSentItem>(maximumSessionPerHandler));
			// One extra slot so the highest identifier is a valid index; with 255 the length is
			// 256 and slots 1 to 255 are used.
			sentItemList = new UDPSentItem[maximumSessionPerHandler + 1];
			for(int i=0;i<sentItemList.length;i++){
				sentItemList[i] = null;
			}
			
			if(isEnabled){
				init();
			}
		}
		
		public CommunicationHandler(UDPTargetSystem targetSystem)throws SocketException{
			this(targetSystem,true);
		}
		
		/**
		 * Binds any free local port; a bind failure is only logged, and the receiver thread is
		 * still created, and started by its own constructor.
		 */
		public void init(){
			try {
				datagramSocket = new DatagramSocket();
				portNumber = datagramSocket.getLocalPort();
			} catch (SocketException e) {
				Logger.logError(MODULE,"Could not bind local port for remote communication, reason: " + e.getMessage());
				Logger.logTrace(MODULE,e);
			}
			receiverThread = new PacketReceiverThread(this);
		}

		
		
		protected final boolean isCanHandleNewRequest() {
			return !freeIdentifierList.isEmpty();
		}
		
		/**
		 * Takes the lock so the pool is not handed out from while half refilled.
		 */
		protected void resetFreeIdentifierList(){
			freeIdentifierListLock.lock();
			try{
				freeIdentifierList.clear();
				for (int i = 1; i <= maximumSessionPerHandler; i++)	 {
					freeIdentifierList.addLast(i);
				}
			}finally{
				freeIdentifierListLock.unlock();
			}
		}
		
		protected void addIdentifier(int intId){
			
			freeIdentifierListLock.lock();
			try{
				// The linear contains check keeps each identifier in the pool at most once, even
				// when it is returned by both the receiver and a timeout.
				if(freeIdentifierList.contains(intId) == false){
					freeIdentifierList.addLast(intId);
				}
			}finally{
				freeIdentifierListLock.unlock();
			}
		}
		
		/**
		 * Returns the head identifier paired with this handler's port, or throws
		 * SessionLimitReachedException when every identifier is in use.
		 */
		public UDPCommSessionContext getSessionContext() throws SessionLimitReachedException{
			try{
				freeIdentifierListLock.lock();
				if(freeIdentifierList.isEmpty()) {
					throw new SessionLimitReachedException();
				}
				return new UDPCommSessionContext(freeIdentifierList.removeFirst(), portNumber);	
			}finally{
				freeIdentifierListLock.unlock();
			}
		}
		
		public Map getSentItemMap() {
			return sentItemMap;
		}
		
		protected final int getPortNumber() {
			return portNumber;
		}
		
		public LinkedList getFreeIdentifierList(){
			return freeIdentifierList;
		}
		
		public UDPTargetSystem getTargetSystem() {
			return udpTargetSystem;
		}
			
		public void sendRequest(IRequest request,UDPCommSessionContext sessionContext) throws IOException{
			// The sending hook sees the request bytes before the item is recorded and the datagram
			// goes out.
			prePacketSendingProcess(udpTargetSystem.getTargetSystemIPAddress().getHostAddress() , request.getBytes(),request.getBytes().length);
			// A retry count of 1 allows one resend to a failover group before a timeout response
			// is given.
			UDPSentItem sentItem = new UDPSentItem(request,sessionContext.getPort(),System.currentTimeMillis(),1);
			// Recorded before the datagram is sent, so a fast response can find the item; the
			// session id must lie within 1 to the maximum or the array index fails.
			sentItemMap.put(new Integer(sessionContext.getSessionId()), sentItem);
			if(sentItemList[sessionContext.getSessionId()] == null){
				if(Logger.isLogLevel(LogLevel.DEBUG.LEVEL)){
					Logger.logDebug(MODULE, "Adding Object at index: " + sessionContext.getSessionId());
				}
				sentItemList[sessionContext.getSessionId()] = sentItem;
			}else{
				if(Logger.isLogLevel(LogLevel.WARN.LEVEL)){
					Logger.logWarn(MODULE, "Object is already available at index " + sessionContext.getSessionId());
				}
			}

			packetSendingTimeStamp = System.currentTimeMillis();
			if(Logger.isLogLevel(LogLevel.DEBUG.LEVEL)){
				Logger.logDebug(MODULE,"Sending Request to - "+ udpTargetSystem.getTargetSystemIPAddress().getHostAddress() + "/"
										+ udpTargetSystem.getTargetSystemPort());
			}
			
			try {
				// The datagram carries getRequestData(), wrapped for this target's address and
				// port by the target system.
				datagramSocket.send(udpTargetSystem.getDatagramPacket(request.getRequestData()));
			} catch (IOException ioExp) {
				Logger.logTrace(MODULE, "UDP Socket Status: ( Closed = " + datagramSocket.isClosed() + " )");
				if(datagramSocket.isClosed()) {
					Logger.logWarn(MODULE, "Removing this socket from binded port list. There may be more port available.");
					// Uses the outer removeCommunicationHandler, which walks only the groups in
					// commHandlerGroupList; the IOException still reaches the caller.
					removeCommunicationHandler(this);
				}
				throw ioExp;
			}
		}
		
		/**
		 * Items start with a retry count of 1. The first failover lowers it to 0 and resends; a
		 * later call for the same item frees the identifier it was given and answers with a
		 * timeout response instead.
		 */
		public void sendRequestOnFailoverServer(UDPCommSessionContext sessionContext,UDPSentItem sentItem) throws IOException{
			if(sentItem.getRetryCount() > 0){
				sentItem.decrementRetryCount();
				IRequest request = sentItem.getRequest();
				// The request is rewritten for the new context before sending, and, unlike
				// sendRequest, the item is recorded only after the datagram has gone out.
				IPacket requestPacket =  getUpdatedRequestToSendToFailoverSystem(request,sentItem.getLocalPort(), sessionContext , udpTargetSystem);
				Logger.logDebug(MODULE,"Sending Request to - "+ udpTargetSystem.getTargetSystemIPAddress().getHostAddress() + "/"
										+ udpTargetSystem.getTargetSystemPort());
				datagramSocket.send(udpTargetSystem.getDatagramPacket(requestPacket.getBytes()));
				
				prePacketSendingProcess(udpTargetSystem.getTargetSystemIPAddress().getHostAddress() , sentItem.getRequest().getBytes(),sentItem.getRequest().getBytes().length);
				// The item now carries this handler's port, so later frees and timeouts use the
				// new local port.
				sentItem.setLocalPort(sessionContext.getPort());
				sentItemMap.put(sessionContext.getSessionId(), sentItem);
				if(sentItemList[sessionContext.getSessionId()] == null ){
					sentItemList[sessionContext.getSessionId()] = sentItem;					
				}else{
					if(Logger.isLogLevel(LogLevel.WARN.LEVEL)){
						Logger.logWarn(MODULE, "Object is already available at index " + sessionContext.getSessionId());
					}
				}
			}else{
				// process time out
				addIdentifier(sessionContext.getSessionId());
				// The identifier freed and the timeout packet built both come from the context
				// taken for this call.
				sentItem.getRequest().setResponse(new EliteResponse(getTimeoutResponsePacket(sessionContext.getPort(), sessionContext.getSessionId())));
			}
		}
		
		/**
		 * One per handler, started from its own constructor; it blocks on the handler's socket and
		 * matches responses to pending items.
		 */
		class PacketReceiverThread extends Thread{
			
			private DatagramPacket responsePacket;
			private CommunicationHandler communicationHandler;
			private int intId;

			public PacketReceiverThread(CommunicationHandler communicationHandler){
				// The name includes getPortNumber(), so it is built after init has bound the
				// socket.
				super("UDP-RR-" + udpTargetSystemGroup.getTargetSystemGroupName() +" T-" + udpTargetSystem.getTargetSystemIPAddress().getHostAddress() + "/" + udpTargetSystem.getTargetSystemPort() + " L-" +getPortNumber());
				this.communicationHandler = communicationHandler;
				responsePacket = new DatagramPacket(new byte[UDPTargetSystem.MAX_BUFFER_SIZE], UDPTargetSystem.MAX_BUFFER_SIZE);
				setPriority(Thread.NORM_PRIORITY + 2);
				start();
			}
			
			public void run(){
				
				IPacket updatedResponsePacket;
				byte[] buffer;
				while(true){
					try {
						// A fresh buffer is set each time: setData restores the length that the
						// last receive cut down to that datagram's size, and the buffer just
						// handed to the hooks is not overwritten.
						responsePacket.setData(new byte[UDPTargetSystem.MAX_BUFFER_SIZE]);
						datagramSocket.receive(responsePacket);
						/* Check packet from unknown server*/
						if(udpTargetSystem.getTargetSystemIPAddress().getHostAddress().equalsIgnoreCase(responsePacket.getAddress().getHostAddress())){
							if(packetSendingTimeStamp < System.currentTimeMillis()){
								responseTime = System.currentTimeMillis() - packetSendingTimeStamp ;
							}
							// The whole buffer is passed on, not trimmed to the received length,
							// so bytes past the datagram are zero.
							buffer = responsePacket.getData();
							postPacketReceivingProcess(udpTargetSystem.getTargetSystemIPAddress().getHostAddress(), buffer);
							if(Logger.isLogLevel(LogLevel.INFO.LEVEL)){
								Logger.logInfo(MODULE,"Response Packet Received from " + udpTargetSystem.getTargetSystemIPAddress().getHostAddress());
							}
							
							intId = getPacketIdentifier(buffer);	
							/*--------------------------------------
							 * 
							 * Received Packet From Target-System
							 * 
							 *-------------------------------------*/
							UDPSentItem sentItem = null;
							// Any matched response, on any handler, resets the failover thread's
							// primary expiry count to 0.
							if(sentItemMap.containsKey(intId)){
								/*Getting response so resetting this counter */
								failoverThread.resetExpiredRequestCounter();
								sentItem = sentItemMap.remove(intId);
								// Both records are cleared before the identifier goes back to the
								// pool, so a new request cannot reuse it while an old entry
								// remains.
								sentItemList[intId] = null;
								freeIdentifierListLock.lock();
								try{
									if(freeIdentifierList.contains(intId) == false){
										freeIdentifierList.addLast(intId);
									}
								}finally{
									freeIdentifierListLock.unlock();
								}
							}else{
								if(Logger.isLogLevel(LogLevel.WARN.LEVEL)){
									Logger.logWarn(MODULE, "Response ID Not found in the sent Item dropping the packet " + intId);
								}
							}


							if(sentItem != null){
								// The hook rewrites the response for the original source using the
								// identifier and this handler's port; a null result drops the
								// response and the request gets none.
								updatedResponsePacket = getUpdatedPacketToSendToSource(intId,communicationHandler.getPortNumber(), buffer);
								if(updatedResponsePacket != null){
									if(Logger.isLogLevel(LogLevel.DEBUG.LEVEL)){
										Logger.logDebug(MODULE,"Sending Packet Back to Source (Communication Manager -> Client).");
									}
									sentItem.getRequest().setResponse(new EliteResponse(updatedResponsePacket.getBytes()));
								}else{
									if(Logger.isLogLevel(LogLevel.WARN.LEVEL)){
										Logger.logWarn(MODULE, "Dropping Received Packet, Packet updation problem to send to source system.");
									}
								}
							}
						} else{
							if(Logger.isLogLevel(LogLevel.WARN.LEVEL)){
								Logger.logWarn(MODULE, "Dropping Packet becuase receiving packet from Unknown Server");
							}
							receivedPacketFromUnknownServer();
						}
					} catch (IOException e) {
						Logger.logTrace(MODULE, "UDP Socket Status: ( Closed = " + datagramSocket.isClosed() + " )");
						// A closed socket removes the handler and ends the thread; other IO errors
						// are logged and receiving goes on.
						if(datagramSocket.isClosed()) {
							Logger.logWarn(MODULE, "Removing this socket from binded port list. There may be more port available.");
							removeCommunicationHandler(communicationHandler);
							return;
						}
						Logger.logTrace(MODULE, e);
					} catch (Exception e) {
						// Any other failure while handling one packet is logged, and the loop
						// keeps receiving.
						Logger.logError(MODULE, "Problem after receiving packet from target system, Err Msg: " + e.getMessage());
						Logger.logTrace(MODULE, e);
					}
				}
			}
		}
	}

	/**
	 * Synchronized on the manager; it matches groups by target IP only and looks only at the
	 * groups in commHandlerGroupList.
	 */
	public synchronized void removeCommunicationHandler (CommunicationHandler communicationHandler){
		
		UDPTargetSystem  targetSystem = communicationHandler.getTargetSystem();
		if(targetSystem != null){
			for(Iterator<CommunicationHandlerGroup> itr = commHandlerGroupList.iterator();itr.hasNext();){
				CommunicationHandlerGroup communicationHandlerGroup = itr.next();
				if(targetSystem.getTargetSystemIPAddress().getHostAddress().equalsIgnoreCase(communicationHandlerGroup.getTargetSystem().getTargetSystemIPAddress().getHostAddress())){
					communicationHandlerGroup.removeCommunicationHandler(communicationHandler);
				}
			}
		}
	}
	/*-------------------------------------------------------------------------
	 * 
	 *  Inner class GroupFailoverThread to manage  
	 *  All System's expired requests and switchOver 	 
	 * 
	 *-------------------------------------------------------------------------*/
	
	public class GroupFailoverThread extends Thread{
		
		/**
		 * Cumulative count of expired primary requests since the last matched response or the last
		 * demotion.
		 */
		private int intExpiredRequestCounter = 0;
		
		/**
		 * For each item, the old identifier is freed on its old local port, with the identifier
		 * read from the request bytes, the time is restamped, and it is resent with a new
		 * secondary context; without a secondary it is only freed and restamped.
		 */
		private void sendExpiredRequestsToSecondary(Collection expiredSentItems){
			Iterator itr;
			UDPSentItem sentItem = null;
			itr = expiredSentItems.iterator();
			int cnt = 0;
			while(itr.hasNext()){
				sentItem = (UDPSentItem)itr.next();
				setFreeIdentifier(sentItem.getLocalPort(), getPacketIdentifier(sentItem.getRequest().getBytes()));
				sentItem.setSentTime(System.currentTimeMillis());
				try{
					if(secondaryCommunicationHandlerGroup != null){
						postPacketReceivingTimeOutProcess(primaryCommunicationHandlerGroup.getTargetSystem().getTargetSystemIPAddress().getHostAddress(),sentItem.getRequest().getBytes());
						secondaryCommunicationHandlerGroup.sendRequestToFailover(secondaryCommunicationHandlerGroup.getUDPSessionContext(),sentItem);
						cnt++;
						// Pauses 1 ms after every 100 resends.
						if(cnt >= 100){
							Thread.sleep(1);
							cnt = 0;
						}						
					}
				}catch(IOException ioExc){
					if(Logger.isLogLevel(LogLevel.ERROR.LEVEL)){
						Logger.logError(MODULE, ioExc.getMessage());
					}
					Logger.logTrace(MODULE,ioExc);
				}catch(InterruptedException e){
					Logger.logTrace(MODULE, "FailOver Thread is interrupted#2");
				}catch (Exception e) {
					if(Logger.isLogLevel(LogLevel.ERROR.LEVEL)){
						Logger.logError(MODULE, e.getMessage());
					}
					Logger.logTrace(MODULE,e);
				}
			}
		}
		
		/**
		 * Resends through the current primary group; old identifiers are not freed here because
		 * the caller resets the demoted group's pools afterwards.
		 */
		private  void sendAllRequestToPrimary(Collection sentItems){
			Iterator itr	;
			UDPSentItem sentItem = null;
			itr = sentItems.iterator();
			int cnt = 0;
			while(itr.hasNext()){
				sentItem = (UDPSentItem)itr.next();
				sentItem.setSentTime(System.currentTimeMillis());
				try{
					// Items with retry count 1 are resent; items already resent once get a timeout
					// response from sendRequestOnFailoverServer.
					primaryCommunicationHandlerGroup.sendRequestToFailover(primaryCommunicationHandlerGroup.getUDPSessionContext(),sentItem);
					cnt++;
					if(cnt >= 100){
						Thread.sleep(10);
						cnt = 0;
					}						
				}catch(IOException ioExc){
					if(Logger.isLogLevel(LogLevel.ERROR.LEVEL)){
						Logger.logError(MODULE,ioExc.getMessage());
					}
					Logger.logTrace(MODULE,ioExc);
				}catch(InterruptedException e){
					Logger.logTrace(MODULE, "FailOver Thread is interrupted#3");
				}catch (Exception e) {
					if(Logger.isLogLevel(LogLevel.ERROR.LEVEL)){
						Logger.logError(MODULE,e.getMessage());
					}
					Logger.logTrace(MODULE,e);
				}
			}
		}
		
		@Override
		public void run(){
			Iterator itr = null;
			Collection secondaryExpItems = null;
			
			while(true){	
				// The sweep period is half the communication timeout of the primary, else of the
				// secondary, else 5000 ms, then clamped to 100 to 3000 ms; 1000 gives 500, 150
				// gives 100, and 10000 or no group gives 3000.
				long lTimeout = 100;
				if(primaryCommunicationHandlerGroup != null){
					lTimeout = primaryCommunicationHandlerGroup.getTargetSystem().getCommunicationTimeout()/2;
				}else if(secondaryCommunicationHandlerGroup != null) {
					lTimeout = secondaryCommunicationHandlerGroup.getTargetSystem().getCommunicationTimeout()/2;
				} else { 
					lTimeout = 5000; 
				} 

				
				if(lTimeout < 100){
					if(Logger.isLogLevel(LogLevel.TRACE.LEVEL)){
						Logger.logTrace(MODULE,"Configured Request Timeout: " + lTimeout*2 + 
									"Timeout less than 100ms is not Recommended, Considering 100ms as Timeout");
					}
					lTimeout = 100;
				}else if(lTimeout > 3000){
					if(Logger.isLogLevel(LogLevel.TRACE.LEVEL)){
						Logger.logTrace(MODULE,"Configured Request Timeout: " + lTimeout*2 + 
									"Timeout greater than 3000ms is not Recommended, Considering 3000ms as Timeout");
					}
					lTimeout = 3000;
				}
				
				try{
					// getUDPSessionContext interrupts this sleep to make a sweep start early.
					Thread.sleep(lTimeout);
				}catch(InterruptedException e){
					Logger.logTrace(MODULE, "FailOver Thread is interrupted#4");
				}
				
				try{
					/*------------------------------------------------------------------
					 * 
					 *  Check availability of Primary Group
					 * 
					 *-----------------------------------------------------------------*/
					if(primaryCommunicationHandlerGroup != null){
						Collection priExpItems = primaryCommunicationHandlerGroup.getAllExpiredSentItems();
		
						if(priExpItems.isEmpty() == false){
							if(Logger.isLogLevel(LogLevel.DEBUG.LEVEL)){
								Logger.logDebug(MODULE,"Primary Grouop Expired Item : " + priExpItems.size() + 
											"\nPrimary Group Configured Expired Item Count : " + udpTargetSystemGroup.getIExpiredRequestLimitCount());
							}
						}
						
						intExpiredRequestCounter += priExpItems.size();
						// With a limit of 50, a running count of 48 plus 6 new expiries gives 54
						// and demotes the primary, unless a matched response reset the count in
						// between.
						if(	bFailoverSupported && 
								udpTargetSystemGroup.getIExpiredRequestLimitCount() != ALWAYS_ALIVE && 
								intExpiredRequestCounter > udpTargetSystemGroup.getIExpiredRequestLimitCount()){							

							if(Logger.isLogLevel(LogLevel.DEBUG.LEVEL)){
								Logger.logWarn(MODULE,"Request expiry count is more than configured limit, will remove primary target system " 
										+ primaryCommunicationHandlerGroup.getTargetSystem().getTargetSystemIPAddress().getHostAddress() + ":" 
										+ primaryCommunicationHandlerGroup.getTargetSystem().getTargetSystemPort());
							}
							
							intExpiredRequestCounter = 0;
							Collection priAllSentItems = null;
							// Held so the old primary can still be drained and appended after the
							// field is switched.
							CommunicationHandlerGroup tempPrimaryGroup = primaryCommunicationHandlerGroup;
							
							// mark primary target system as dead
							udpTargetSystemGroup.markSystemAsDead(primaryCommunicationHandlerGroup.udpTargetSystem);
							
							if(	secondaryCommunicationHandlerGroup == null ){
								secondaryCommunicationHandlerGroup = getSecondaryGroup();
							}
							
							if(secondaryCommunicationHandlerGroup != null){
								// Expired items were already cleared from sentItemList, so adding
								// them to the drained pending items gives no duplicates; the cast
								// further down relies on getAllSentItems returning an ArrayList.
								priAllSentItems = tempPrimaryGroup.getAllSentItems();
								Iterator itrExp = priExpItems.iterator();
								int cnt = 0;
								while(itrExp.hasNext()){
									priAllSentItems.add(itrExp.next());
									cnt++;
									if(cnt >= 100){
										try{Thread.sleep(10);}catch(InterruptedException e){
											Logger.logTrace(MODULE, "FailOver Thread is interrupted#5");
										}
										cnt=0;
									}
								}
								
								// Switched before resending so sendAllRequestToPrimary sends
								// through the new primary.
								primaryCommunicationHandlerGroup = secondaryCommunicationHandlerGroup;
								secondaryCommunicationHandlerGroup = null;
								
								for (int i = 0; i < priAllSentItems.size(); i++) {
									UDPSentItem item = (UDPSentItem)((ArrayList)priAllSentItems).get(i);
									IRequest request = item.getRequest();
									// The timeout hook runs for each item against the old target
									// before it is resent.
									postPacketReceivingTimeOutProcess(tempPrimaryGroup.getTargetSystem().getTargetSystemIPAddress().getHostAddress(),request.getBytes());
									if(i >=100){
										try{Thread.sleep(10);}catch(InterruptedException e){
											Logger.logTrace(MODULE, "FailOver Thread is interrupted#6");
										}
										cnt=0;
									}
								}
								
								// send all expired/ sent request to alive system Manager
								sendAllRequestToPrimary(priAllSentItems);
								
								// The next group in the list becomes secondary without its target
								// system being checked for aliveness.
								itr = commHandlerGroupList.iterator();
								if(itr.hasNext()){	
									//remove first target system from group and make it new secondary group
									secondaryCommunicationHandlerGroup = (CommunicationHandlerGroup)itr.next();
									commHandlerGroupList.remove(secondaryCommunicationHandlerGroup);
								}
								
								// Pools are refilled and the group goes to the end of the list,
								// where getSecondaryGroup takes it again only once its target is
								// alive.
								tempPrimaryGroup.resetAllCommHandlerIdentifier();
								commHandlerGroupList.addLast(tempPrimaryGroup);
							} else {
								// NO secondary found Sent Time Out Packet For All sent items, the expired ones included
								priAllSentItems = tempPrimaryGroup.getAllSentItems();
								priAllSentItems.addAll(priExpItems);
								itr = priAllSentItems.iterator();
								int cnt = 0;
								while(itr.hasNext()){
									processTimeoutRequest((UDPSentItem)itr.next(),tempPrimaryGroup);
									cnt++;
									if(cnt >= 100){
										try{Thread.sleep(10);}catch(InterruptedException e){
											Logger.logTrace(MODULE, "FailOver Thread is interrupted#7");
										}
										cnt=0;
									}
								}

								primaryCommunicationHandlerGroup = null;
								
								tempPrimaryGroup.resetAllCommHandlerIdentifier();
								commHandlerGroupList.addLast(tempPrimaryGroup);
							}
						}else if(intExpiredRequestCounter > 0) {
							if(secondaryCommunicationHandlerGroup == null){
								secondaryCommunicationHandlerGroup = getSecondaryGroup();
							}
	
							// Send request to Secondary System
							if(secondaryCommunicationHandlerGroup != null){
								sendExpiredRequestsToSecondary(priExpItems);
							} else{ // NO secondary means send Time out Response to Requesting Client
								// Without any secondary, each expired item gets a timeout response
								// and its identifier is freed.
								itr = priExpItems.iterator();
								int cnt = 0;
								while(itr.hasNext()){
									processTimeoutRequest((UDPSentItem)itr.next(), primaryCommunicationHandlerGroup);
									cnt++;
									if(cnt >= 100){
										try{Thread.sleep(1);}catch(InterruptedException e){
											Logger.logTrace(MODULE, "FailOver Thread is interrupted#8");
										}
										cnt=0;
									}
								}
							}
						}
					}
					/*------------------------------------------------------------------
					 *  Check Availability of Secondary Group
					 *-----------------------------------------------------------------*/
					if(secondaryCommunicationHandlerGroup != null){
						 // Expired requests on the secondary are already resends, so they get
						 // timeout responses rather than another resend.
						 secondaryExpItems = secondaryCommunicationHandlerGroup.getAllExpiredSentItems();

						if(secondaryExpItems.isEmpty() == false){
							itr = secondaryExpItems.iterator();
							int cnt = 0;
							while(itr.hasNext()){
								processTimeoutRequest((UDPSentItem)itr.next(),secondaryCommunicationHandlerGroup);
								cnt++;
								if(cnt >= 100){
									try{Thread.sleep(10);}catch(InterruptedException e){
										Logger.logTrace(MODULE, "FailOver Thread is interrupted#9");
									}
									cnt=0;
								}
							}
						}
					}
				}catch(Exception exp){
					// Any failure during a sweep is logged, and the thread goes on to the next
					// one.
					Logger.logTrace(MODULE, exp);
				}
			}
		}
		
		/**
		 * Takes the first group with an alive target system out of commHandlerGroupList, or
		 * returns null when none is alive.
		 */
		public CommunicationHandlerGroup getSecondaryGroup(){
			Iterator itr = commHandlerGroupList.iterator();
			CommunicationHandlerGroup communicationHandlerGroup = null;
			CommunicationHandlerGroup secondaryCommunicationGroup = null;
			while(itr.hasNext()){
				communicationHandlerGroup = (CommunicationHandlerGroup)itr.next();
				if(communicationHandlerGroup.getTargetSystem().isAlive()){	
					secondaryCommunicationGroup = communicationHandlerGroup;
					commHandlerGroupList.remove(secondaryCommunicationGroup);
					break;
				}
			}
			return secondaryCommunicationGroup;
		}

		public void processTimeoutRequest(UDPSentItem item, CommunicationHandlerGroup commHandlerGroup){

			// The identifier is read back from the request bytes through getPacketIdentifier and
			// freed on the item's local port before the timeout response is built.
			setFreeIdentifier(item.getLocalPort(),getPacketIdentifier(item.getRequest().getBytes()));
			item.getRequest().setResponse(new EliteResponse(getTimeoutResponsePacket( item.getLocalPort(), getPacketIdentifier(item.getRequest().getBytes())))); // send time out response packet to requesting client
			postPacketReceivingTimeOutProcess(commHandlerGroup.getTargetSystem().getTargetSystemIPAddress().getHostAddress(),item.getRequest().getBytes());
		
		}

		/**
		 * Called from receiver threads on every matched response.
		 */
		public void resetExpiredRequestCounter(){
			intExpiredRequestCounter = 0;
		}
	
	}
	
}	// End of UDPCommunicationManager
