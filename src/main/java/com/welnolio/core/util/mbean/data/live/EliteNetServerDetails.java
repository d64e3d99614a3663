/*
 * Serializable holder for the list of live service summaries of a running server; the list is
 * stored and returned as given, so it is null until set.
 */
package com.welnolio.core.util.mbean.data.live;

import com.welnolio.core.services.data.LiveServiceSummary;

import java.io.Serializable;
import java.util.List;

/**
 * Live details of a running server, as its services list them.
 */
public class EliteNetServerDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<LiveServiceSummary> serviceSummaryList;

	public List<LiveServiceSummary> getServiceSummaryList() {
		return serviceSummaryList;
	}

	public void setServiceSummaryList(List<LiveServiceSummary> serviceSummaryList) {
		this.serviceSummaryList = serviceSummaryList;
	}
}
