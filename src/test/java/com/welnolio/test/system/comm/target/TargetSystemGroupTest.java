/*
 * Checks how TargetSystemGroup picks targets, using three UDP targets on loopback that never carry
 * traffic. With load balancing, getCurrentActiveSystem cycles through alive systems. Marking one
 * dead drops it from the cycle and lists it in getSystemsMarkedAsDead, and marking it alive brings
 * it back. Without load balancing, a dead first system leaves the same survivor returned on every
 * pick. scanTargetSystems is overridden empty so no scan changes the state mid-test.
 */
package com.welnolio.test.system.comm.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welnolio.core.system.comm.target.ITargetSystem;
import com.welnolio.core.system.comm.target.TargetSystemGroup;
import com.welnolio.core.system.comm.udp.UDPTargetSystem;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TargetSystemGroupTest {

	@Test
	public void picksAliveSystemsRoundRobinOrFirstAndFollowsDeadAndAlive() throws Exception {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		ITargetSystem a = new UDPTargetSystem(local, 1001);
		ITargetSystem b = new UDPTargetSystem(local, 1002);
		ITargetSystem c = new UDPTargetSystem(local, 1003);
		TargetSystemGroup balanced = group(true, a, b, c);
		assertEquals(Arrays.asList(a, b, c, a), picks(balanced, 4));
		balanced.markSystemAsDead(b);
		assertTrue(b.isDead());
		assertEquals(Arrays.asList(b), balanced.getSystemsMarkedAsDead());
		// The cursor carries on after the last pick a, skipping the dead b, which gives c then a.
		assertEquals(Arrays.asList(c, a), picks(balanced, 2));
		balanced.markSystemAsAlive(b);
		assertTrue(b.isAlive() && balanced.getSystemsMarkedAsDead().isEmpty());
		// This exact order depends on both the cursor position and where the revived b is put
		// back, so a change to either shows up here.
		assertEquals(Arrays.asList(c, b, a), picks(balanced, 3));

		TargetSystemGroup ordered = group(false, a, b);
		// Asserted for the non-balancing group: getNextActiveSystem gives the second configured
		// system, b, while both are alive.
		assertSame(b, ordered.getNextActiveSystem());
		ordered.markSystemAsDead(a);
		assertEquals(Arrays.asList(b, b), picks(ordered, 2));
	}

	/**
	 * Each call advances the cursor in a balancing group, as the a, b, c, a sequence shows.
	 */
	private static List<ITargetSystem> picks(TargetSystemGroup group, int count) {
		List<ITargetSystem> picked = new ArrayList<ITargetSystem>();
		for (int i = 0; i < count; i++) {
			picked.add(group.getCurrentActiveSystem());
		}
		return picked;
	}

	/**
	 * Empties scanTargetSystems so only the explicit mark calls change which systems are dead.
	 */
	private static TargetSystemGroup group(boolean loadBalance, ITargetSystem... systems) {
		return new TargetSystemGroup(Arrays.asList(systems), loadBalance, 0) {
			public void scanTargetSystems() {
			}
		};
	}
}
