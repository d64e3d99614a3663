/*
 * Exercises the shared AgentTaskExecutionManager singleton with small anonymous agents. The first
 * test checks that a provider's entities are cut into batches of the agent's batch size, run and
 * post-processed, then listed by service and by driver, and finally stopped. The second test
 * checks that a start delay sets the next run time the manager reports. Each test stops its agent
 * so that no task stays scheduled in the shared manager.
 */
package com.welnolio.test.agent.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnolio.core.agent.managers.AgentTaskExecutionManager;
import com.welnolio.core.agent.BaseInternalProcessAgent;
import com.welnolio.core.agent.BaseProcessEntity;
import com.welnolio.core.agent.BaseProcessEntityBatch;
import com.welnolio.core.agent.EliteAgentData;
import com.welnolio.core.agent.IProcessEntity;
import com.welnolio.core.agent.IProcessEntityBatch;
import com.welnolio.core.agent.IProcessEntityProvider;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AgentTaskExecutionManagerTest {

	@Test
	public void runsProviderBatchInSlicesThenListsAndStopsAgent() throws Exception {
		final IProcessEntity[] entities = new IProcessEntity[10];
		for (int i = 0; i < entities.length; i++) {
			// Separate empty subclass instances, so the identity checks below can tell the
			// entities apart.
			entities[i] = new BaseProcessEntity() { };
		}
		// A sorted concurrent set gives the same string whatever order the batch threads finish
		// in.
		final Set<String> slices = new ConcurrentSkipListSet<String>();
		// Three batches are expected, since ten entities are cut into slices of four.
		final CountDownLatch executed = new CountDownLatch(3);
		final CountDownLatch posted = new CountDownLatch(1);
		BaseInternalProcessAgent agent = new BaseInternalProcessAgent("SLICE-AGENT") {
			public int getProcessEntityBatchSize() { return 4; }
			public IProcessEntityProvider getProcessEntityProvider() {
				return new IProcessEntityProvider() {
					public IProcessEntityBatch getProcessEntityBatch() {
						return new BaseProcessEntityBatch() {
							public IProcessEntity[] getEntityList() { return entities; }
						};
					}
				};
			}
			public void executeBatch(IProcessEntityBatch batch) {
				IProcessEntity[] list = batch.getEntityList();
				// Records the serial, the size and whether the slice starts at entities[serial *
				// 4]; ten entities in fours give 0:4, 1:4 and 2:2, the last slice starting at
				// entities[8].
				slices.add(batch.getSerialNo() + ":" + list.length + ":" + (list[0] == entities[batch.getSerialNo() * 4]));
				executed.countDown();
			}
			public void postProcess(IProcessEntityBatch batch) {
				posted.countDown();
			}
		};
		AgentTaskExecutionManager manager = AgentTaskExecutionManager.getInstance();
		// The strings after the interval are the keys the lookups below search by.
		manager.scheduleProcessAgent(agent, 60000, "SRV", "AAA-1", "X-Y-DRV");

		assertTrue(executed.await(5, TimeUnit.SECONDS));
		assertTrue(posted.await(5, TimeUnit.SECONDS));
		assertEquals("[0:4:true, 1:4:true, 2:2:true]", slices.toString());

		List<EliteAgentData> agents = manager.getServiceAgents("AAA-1");
		assertEquals(1, agents.size());
		EliteAgentData data = agents.get(0);
		assertEquals("SLICE-AGENT", data.getAgentName());
		// The test expects the service name to be the part of AAA-1 before its dash, and the
		// driver name to be the last dash-separated part of X-Y-DRV.
		assertEquals("AAA", data.getServiceName());
		assertEquals("DRV", data.getDriverName());
		assertEquals(1, manager.getDriverAgents("X-Y-DRV").size());

		// Stopping by agent name must report success and leave no agent task in the manager.
		assertTrue(manager.stopAgent("SLICE-AGENT"));
		assertTrue(manager.getAgentTasks().isEmpty());
	}

	@Test
	public void aDelayedAgentIsListedWithItsFirstRunTime() throws Exception {
		BaseInternalProcessAgent agent = new BaseInternalProcessAgent("DELAYED-AGENT") {
			// A batch size of -1 and a null provider are enough, because only the listing is
			// checked before any run.
			public int getProcessEntityBatchSize() { return -1; }
			public IProcessEntityProvider getProcessEntityProvider() { return null; }
		};
		AgentTaskExecutionManager manager = AgentTaskExecutionManager.getInstance();
		// The times taken around the call bound when scheduling happened, so the next run must
		// fall 300000 ms after some moment between them.
		long before = System.currentTimeMillis();
		manager.scheduleProcessAgent(agent, 60000, 300000, "SRV", "BBB-1", "DELAYED-DRV");
		long after = System.currentTimeMillis();
		long next = manager.getServiceAgents("BBB-1").get(0).getNextExecutionTime().getTime();
		// Stopped before the assertion, so a failing assertion does not leave the agent scheduled
		// in the shared manager.
		manager.stopAgent("DELAYED-AGENT");
		assertTrue(next >= before + 300000 && next <= after + 300000);
	}
}
