/*
 * Tracks requests keyed by request id together with their responses, and notifies one group
 * listener when the counts match. addRequest makes the group each request's response listener, so
 * a request's setResponse calls back into responseReceived, which stores the response through
 * addResponse. Completion is judged in two ways: by equal map sizes in addResponse and
 * isResponseReceivedForAllRequests, and by each request's own flag in isResponseReceivedForAll.
 */
package com.welnolio.core.system.comm;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EliteRequestResponseGroup implements IResponseListener  {

	private Map<String,IRequest> requestMap = new HashMap<String,IRequest>(5);
	private Map<String,IResponse> responseMap = new HashMap<String,IResponse>(5);
	private IGroupResponseListener groupResponseListener;
	
	public void setGroupResponseListener(IGroupResponseListener responseListener) {
		this.groupResponseListener = responseListener;
	}
	
	public synchronized void addRequest(IRequest request) {
		request.setResponseListener(this);
		requestMap.put(request.getRequestId(),request);
	}
	
	public IRequest getRequest(String requestId) {
		return requestMap.get(requestId);
	}
	
	public synchronized void addResponse(String requestId,IResponse response) {
		responseMap.put(requestId,response);
		// Compares counts, not ids. With two requests, the second distinct response fires the
		// listener. A repeated id overwrites its entry and does not count twice.
		if(requestMap.size()==responseMap.size()) {
			if(groupResponseListener!=null) {
				groupResponseListener.groupResponseReceived();
			}
		}
	}
	
	public IResponse getResponse(String requestId) {
		return responseMap.get(requestId);
	}
	
	public boolean isResponseReceivedForAllRequests() {
		return	requestMap.size()==responseMap.size();
	}
	
	public void responseReceived(IResponse response) {}
	
	public void responseReceived(IRequest request, IResponse response) {
		addResponse(request.getRequestId(),response);
	}

	public void requestDropped(IRequest request) {
	}
	
	public synchronized void removeServiceResponse(String requestId) {
		responseMap.remove(requestId);
	}
	
	public boolean isResponseReceivedForAll() {
		Collection<IRequest> requestList = requestMap.values();
		
		Iterator<IRequest> itr = requestList.iterator();
		while(itr.hasNext()) {
			IRequest request =  itr.next();
			if(request.isResponseReceived()==false) {
				return false;
			}
		}
		
		return true;
	}
}
