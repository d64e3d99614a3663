/*
 * Checks that AsynchronousSave hands each save to its BatchDataSink and turns the sink's answer
 * into a result code: SUCCESS when the data is taken, FAILURE when it is refused.
 */
package com.welnolio.core.serverx.sessionx.db.impl;

import static org.junit.Assert.assertEquals;

import com.welnolio.core.serverx.sessionx.SessionData;
import com.welnolio.core.serverx.sessionx.SessionResultCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AsynchronousSaveTest {

	@Test
	public void queuesTheSaveOrFailsWhenTheSinkRefuses() {
		final List<BatchDataSink.BatchUpdateData> queued = new ArrayList<BatchDataSink.BatchUpdateData>();
		SessionData session = () -> "S-1";
		// The sink takes data only while the list is empty; && short-circuits, so the second offer
		// returns false without adding anything.
		SaveOperation save = new AsynchronousSave(data -> queued.size() < 1 && queued.add(data));

		assertEquals(SessionResultCode.SUCCESS.code, save.execute(session));
		assertEquals(session, queued.get(0).getSessionData());
		// The second save is refused, so its code is FAILURE and the list still holds a single
		// entry.
		assertEquals(SessionResultCode.FAILURE.code, save.execute(session));
		assertEquals(1, queued.size());
	}
}
