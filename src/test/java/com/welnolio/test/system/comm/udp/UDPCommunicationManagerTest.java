/*
 * Drives UDPCommunicationManager end to end over loopback. Each test starts real DatagramSockets
 * as peers that either echo after a delay or never answer, then builds a UDPTargetSystemGroup over
 * them with scanning disabled. An EchoManager subclass supplies the protocol hooks for the
 * three-byte format. Requests go through send, which takes a session context, stamps its
 * identifier into the bytes and calls sendRequest. Answers reach the answers queue through
 * toQueue, and tests poll it for up to 3 s. The sessions and maxLocalPort fields must be set
 * before start to shape the handlers, and closePeers ends every peer thread after each test.
 */
package com.welnolio.test.system.comm.udp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welnolio.core.system.comm.udp.UDPCommSessionContext;
import com.welnolio.core.system.comm.udp.UDPCommunicationManager;
import com.welnolio.core.system.comm.udp.UDPTargetSystem;
import com.welnolio.core.system.comm.udp.UDPTargetSystemGroup;
import com.welnolio.core.commons.attributes.IPacketAttribute;
import com.welnolio.core.commons.packet.BasePacket;
import com.welnolio.core.commons.packet.IPacket;
import com.welnolio.core.system.comm.BaseResponseListener;
import com.welnolio.core.system.comm.EliteRequest;
import com.welnolio.core.system.comm.EliteRequestResponseGroup;
import com.welnolio.core.system.comm.IRequest;
import com.welnolio.core.system.comm.IResponse;
import com.welnolio.core.system.comm.IResponseListener;
import com.welnolio.core.system.comm.target.ITargetSystem;
import com.welnolio.core.system.comm.udp.data.UDPCommunicationHandlerData;
import com.welnolio.core.system.comm.udp.data.UDPCommunicationHandlerGroupData;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * Runs the manager with a tiny protocol: bytes 0 and 2 are the identifier's low and high byte,
 * byte 1 a value that the peer echoes; a timeout answer carries -1 as value.
 */
public class UDPCommunicationManagerTest {

	/**
	 * Per-target timeout in ms given to every peer, so a silent peer's request expires long before
	 * a 3 s poll gives up.
	 */
	private static final int TIMEOUT = 200;
	private final List<DatagramSocket> peers = new ArrayList<DatagramSocket>();
	/**
	 * Thread-safe because the listener runs on the manager's threads while the test polls on the
	 * JUnit thread.
	 */
	private final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<byte[]>();
	private final IResponseListener toQueue = new BaseResponseListener() {
		public void responseReceived(IRequest request, IResponse response) {
			answers.add(response.getBytes());
		}
	};
	/**
	 * Set by start; tests read the dead list from it after requests expire.
	 */
	private UDPTargetSystemGroup group;
	/**
	 * Identifiers per handler; tests that need other capacity change it before calling start.
	 */
	private int sessions = EchoManager.SESSIONS;
	/**
	 * Passed straight to the group constructor; 0 unless a test sets it before start.
	 */
	private int maxLocalPort;

	@After
	public void closePeers() {
		for (DatagramSocket peer : peers) {
			peer.close();
		}
	}

	@Test
	public void answerOfTheTargetReachesTheListener() throws Exception {
		EchoManager manager = start(5, peer(0));
		EliteRequest request = new EliteRequest("r", null);
		send(manager, request, 7, toQueue);
		assertArrayEquals(request.getBytes(), answers.poll(3, TimeUnit.SECONDS));
		// One send of three bytes means no retry or failover happened.
		assertEquals(Arrays.asList(3), manager.sentLengths);
	}

	@Test
	public void silentTargetGivesTimeoutAnswer() throws Exception {
		EchoManager manager = start(5, peer(-1));
		int id = send(manager, new EliteRequest("r", null), 7, toQueue).getSessionId();
		// The timeout answer comes from getTimeoutResponsePacket as {id low, -1, id high}. The
		// high byte is 0 because, with 8 sessions, the id stays under 256.
		assertArrayEquals(new byte[] { (byte) id, -1, 0 }, answers.poll(3, TimeUnit.SECONDS));
	}

	@Test
	public void lastTargetPastExpiryLimitGivesTimeoutAnswerToItsExpiredRequest() throws Exception {
		UDPTargetSystem silent = peer(-1);
		// With an expiry limit of 0, the first expiry marks the only target dead. No failover
		// target remains, so the listener gets the timeout answer.
		EchoManager manager = start(0, silent);
		int id = send(manager, new EliteRequest("r", null), 7, toQueue).getSessionId();
		assertArrayEquals(new byte[] { (byte) id, -1, 0 }, answers.poll(3, TimeUnit.SECONDS));
		assertEquals(Arrays.<ITargetSystem>asList(silent), group.getSystemsMarkedAsDead());
	}

	@Test
	public void requestOutOfRetriesFreesTheIdentifierOfItsNextTarget() throws Exception {
		EchoManager manager = start(0, peer(-1), peer(-1), peer(0));
		send(manager, new EliteRequest("r", null), 7, toQueue);
		// Even though the third target echoes, the test expects a timeout answer. It then expects
		// every identifier of the first handler to be free again.
		assertEquals(-1, answers.poll(3, TimeUnit.SECONDS)[1]);
		assertEquals(EchoManager.SESSIONS, handlers(manager).get(0).getTotalFreeIdentifiers());
	}

	@Test
	public void fullHandlersBindTheNextHandler() throws Exception {
		sessions = 2;
		maxLocalPort = 1;
		UDPTargetSystem silent = peer(-1);
		// The target timeout of 60,000 ms keeps all eight requests pending, so no identifier is
		// freed. Two sessions per handler means 8 requests need 4 handlers, hence 4 local ports.
		EchoManager manager = start(5, new UDPTargetSystem(silent.getTargetSystemIPAddress(), silent.getTargetSystemPort(), 60000));
		Set<Integer> ports = new HashSet<Integer>();
		for (int i = 0; i < 8; i++) {
			ports.add(send(manager, new EliteRequest("r" + i, null), i, toQueue).getPort());
		}
		assertEquals(4, ports.size());
	}

	@Test
	public void identifiersUpToTheConfiguredMaximumWork() throws Exception {
		sessions = 300;
		EchoManager manager = start(5, peer(0));
		// Takes 255 contexts without sending them, so the next context gets identifier 256. That
		// is written as {0, 7, 1} and read back by getPacketIdentifier as 0 | 1 << 8 = 256.
		for (int i = 1; i < 256; i++) {
			manager.getUDPSessionContext();
		}
		assertEquals(256, send(manager, new EliteRequest("r", null), 7, toQueue).getSessionId());
		assertEquals(7, answers.poll(3, TimeUnit.SECONDS)[1]);
	}

	@Test
	public void expiredRequestIsAnsweredBySecondaryWhilePrimaryStays() throws Exception {
		UDPTargetSystem silent = peer(-1);
		// ALWAYS_ALIVE as the expiry limit keeps the silent primary alive. The expired request is
		// sent on to the echoing secondary, which answers with the value 7.
		EchoManager manager = start(UDPCommunicationManager.ALWAYS_ALIVE, silent, peer(0));
		send(manager, new EliteRequest("r", null), 7, toQueue);
		assertEquals(7, answers.poll(3, TimeUnit.SECONDS)[1]);
		assertTrue(group.getSystemsMarkedAsDead().isEmpty());
		// The primary group's name still carries the silent target's port, so the primary did not
		// change.
		assertTrue(primaryName(manager).contains("/" + silent.getTargetSystemPort() + " )"));
	}

	@Test
	public void fullSecondaryBindsItsOwnNextHandlerForExpiredRequests() throws Exception {
		sessions = 1;
		maxLocalPort = 0;
		// With one session per handler, both requests expire on the primary and fail over. The
		// secondary must bind a further handler for the second one, and both values must come back
		// in either order.
		EchoManager manager = start(UDPCommunicationManager.ALWAYS_ALIVE, peer(-1), peer(0));
		send(manager, new EliteRequest("r", null), 7, toQueue);
		send(manager, new EliteRequest("s", null), 8, toQueue);
		Set<Byte> values = new HashSet<Byte>();
		values.add(answers.poll(3, TimeUnit.SECONDS)[1]);
		values.add(answers.poll(3, TimeUnit.SECONDS)[1]);
		assertEquals(new HashSet<Byte>(Arrays.asList((byte) 7, (byte) 8)), values);
	}

	@Test
	public void primaryPastExpiryLimitIsMarkedDeadAndSecondaryTakesOver() throws Exception {
		UDPTargetSystem silent = peer(-1);
		UDPTargetSystem echo = peer(0);
		// A limit of 0 marks the silent primary dead on its first expiry. The echoing peer then
		// becomes primary, and the next request needs no failover.
		EchoManager manager = start(0, silent, echo);
		send(manager, new EliteRequest("r", null), 7, toQueue);
		assertEquals(7, answers.poll(3, TimeUnit.SECONDS)[1]);
		assertEquals(Arrays.<ITargetSystem>asList(silent), group.getSystemsMarkedAsDead());
		assertTrue(primaryName(manager).contains("/" + echo.getTargetSystemPort() + " )"));
		send(manager, new EliteRequest("s", null), 8, toQueue);
		assertEquals(8, answers.poll(3, TimeUnit.SECONDS)[1]);
	}

	@Test
	public void groupListenerHearsWhenEveryRequestIsAnswered() throws Exception {
		EchoManager manager = start(5, peer(0));
		CountDownLatch done = new CountDownLatch(1);
		EliteRequestResponseGroup requests = new EliteRequestResponseGroup();
		// done::countDown serves as the group listener, so the latch opens only after both
		// requests are answered.
		requests.setGroupResponseListener(done::countDown);
		EliteRequest first = new EliteRequest("a", null);
		EliteRequest second = new EliteRequest("b", null);
		requests.addRequest(first);
		requests.addRequest(second);
		// Each request is sent with its own getResponseListener rather than toQueue, so answers
		// reach the group and not the answers queue.
		send(manager, first, 1, first.getResponseListener());
		send(manager, second, 2, second.getResponseListener());
		assertTrue(done.await(3, TimeUnit.SECONDS));
		assertEquals(2, requests.getResponse("b").getBytes()[1]);
	}

	@Test
	public void statusFiguresFollowPendingAndAnsweredRequests() throws Exception {
		// A 50 ms echo delay leaves time to read the pending figures right after send returns.
		UDPTargetSystem echo = peer(50);
		EchoManager manager = start(5, echo);
		int port = send(manager, new EliteRequest("r", null), 7, toQueue).getPort();
		assertEquals(1, manager.getSentItemMapSize(port));
		UDPCommunicationHandlerData handler = handlers(manager).get(0);
		assertEquals(port, handler.getLocalPortUsed());
		assertEquals(echo.getTargetSystemPort(), handler.getTargetSystemPort());
		// One of the eight identifiers is held while the request is pending, and all return once
		// it is answered.
		assertEquals(EchoManager.SESSIONS - 1, handler.getTotalFreeIdentifiers());
		assertNotNull(answers.poll(3, TimeUnit.SECONDS));
		assertEquals(0, manager.getSentItemMapSize(port));
		assertEquals(EchoManager.SESSIONS, handlers(manager).get(0).getTotalFreeIdentifiers());
		// Asserted against the peer's 50 ms delay.
		assertTrue(manager.getResponseTime() >= 40);
	}

	private List<UDPCommunicationHandlerData> handlers(EchoManager manager) {
		return ((UDPCommunicationHandlerGroupData) manager.getUDPCommunicationGroupData().get(0)).getCommunicationHandlerList();
	}

	private String primaryName(EchoManager manager) {
		String name = ((UDPCommunicationHandlerGroupData) manager.getUDPCommunicationGroupData().get(0)).getName();
		// Fails the test if the group name does not end with the primary marker, before callers
		// search it for a port.
		assertTrue(name.endsWith("( Primary Group ) "));
		return name;
	}

	/** Takes a session, writes its identifier and the value into the request and sends it. */
	private UDPCommSessionContext send(EchoManager manager, EliteRequest request, int value, IResponseListener listener) throws Exception {
		UDPCommSessionContext context = (UDPCommSessionContext) manager.getUDPSessionContext();
		// For example, identifier 3 with value 7 gives {3, 7, 0}. The listener is set before
		// sendRequest because the answer may arrive on another thread at once.
		request.setBytes(new byte[] { (byte) context.getSessionId(), (byte) value, (byte) (context.getSessionId() >> 8) });
		request.setResponseListener(listener);
		manager.sendRequest(request, context);
		return context;
	}

	private EchoManager start(int expiredLimit, UDPTargetSystem... targets) throws Exception {
		group = new UDPTargetSystemGroup("test", Arrays.<ITargetSystem>asList(targets), false, 0, maxLocalPort, expiredLimit) {
			public void scanTargetSystems() {
			}
		};
		EchoManager manager = new EchoManager(sessions);
		// The empty scanTargetSystems override means targets change state only through expiry
		// during a test.
		manager.init(group, true);
		return manager;
	}

	/** A peer on 127.0.0.1 that echoes each packet after delay ms, or stays silent if delay < 0. */
	private UDPTargetSystem peer(final long delay) throws Exception {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		final DatagramSocket socket = new DatagramSocket(0, local);
		peers.add(socket);
		// The thread loops only while delay >= 0, so a silent peer's thread ends at once and its
		// packets go unanswered. receive blocks until closePeers closes the socket, and the
		// resulting exception ends the thread. The 16-byte buffer holds the 3-byte packets. After
		// receive, the packet holds the sender's address, so send returns it to the manager.
		Thread echo = new Thread(() -> {
			try {
				while (delay >= 0) {
					DatagramPacket packet = new DatagramPacket(new byte[16], 16);
					socket.receive(packet);
					Thread.sleep(delay);
					socket.send(packet);
				}
			} catch (Exception e) {
				// closed by the test
			}
		});
		// A daemon thread blocked in receive cannot keep the JVM alive.
		echo.setDaemon(true);
		echo.start();
		// The peer's ephemeral port becomes the target port, with TIMEOUT as its per-target
		// timeout.
		return new UDPTargetSystem(local, socket.getLocalPort(), TIMEOUT);
	}

	/**
	 * Supplies the three-byte protocol hooks and records each sent length; the identifiers per
	 * handler come from the constructor.
	 */
	private static class EchoManager extends UDPCommunicationManager {
		static final int SESSIONS = 8;
		/**
		 * Copy-on-write because prePacketSendingProcess runs on the manager's threads while the
		 * test reads the list.
		 */
		final List<Integer> sentLengths = new CopyOnWriteArrayList<Integer>();
		private final int sessions;

		EchoManager(int sessions) {
			this.sessions = sessions;
		}

		protected void sendRequest(IRequest request) {
		}

		protected void sendRequest(IRequest request, String hostIdentity) {
		}

		/**
		 * Sets identifiers per handler, as the free-identifier count of 8 and the 4 ports for 8
		 * requests at 2 sessions show.
		 */
		public int getMaxSession() {
			return sessions;
		}

		public void printData(byte[] data) {
		}

		public int getPacketIdentifier(byte[] packetBytes) {
			// Masking with 0xFF undoes sign extension; without it, a low byte of 0xC8 would read
			// as -56.
			return (packetBytes[0] & 0xFF) | (packetBytes[2] & 0xFF) << 8;
		}

		public IPacket getUpdatedPacketToSendToSource(int requestId, int port, byte[] packetData) {
			// Rebuilds the answer for the source under the original request identifier, keeping
			// the peer's echoed value.
			return packet(new byte[] { (byte) requestId, packetData[1], (byte) (requestId >> 8) });
		}

		public IPacket getUpdatedRequestToSendToFailoverSystem(IRequest request, int iCounter, UDPCommSessionContext commSessionContext, UDPTargetSystem targetSystem) {
			// Rewrites the identifier bytes in the request's own array for the failover session.
			// The returned packet shares that array.
			request.getBytes()[0] = (byte) commSessionContext.getSessionId();
			request.getBytes()[2] = (byte) (commSessionContext.getSessionId() >> 8);
			return packet(request.getBytes());
		}

		public void prePacketSendingProcess(String hostIdentity, byte[] packetBytes, int packetLength) {
			sentLengths.add(packetLength);
		}

		public void postPacketReceivingProcess(String viaHostIdentity, byte[] packetBytes) {
		}

		public void postPacketReceivingTimeOutProcess(String hostIdentity, byte[] packetBytes) {
		}

		public void receivedPacketFromUnknownServer() {
		}

		public String getServiceName() {
			return "echo";
		}

		public byte[] getTimeoutResponsePacket(int intPort, int intIdentifier) {
			return new byte[] { (byte) intIdentifier, -1, (byte) (intIdentifier >> 8) };
		}
	}

	private static IPacket packet(final byte[] bytes) {
		// A minimal IPacket over a fixed array: only getBytes and getLength carry data, while
		// setBytes and the read and write methods do nothing.
		return new BasePacket() {
			public int readFrom(InputStream stream) {
				return 0;
			}

			public void writeTo(OutputStream stream) {
			}

			public byte[] getBytes() {
				return bytes;
			}

			public void setBytes(byte[] newBytes) {
			}

			public Collection getAttributes() {
				return null;
			}

			public IPacketAttribute getAttribute(int attrId) {
				return null;
			}

			public IPacketAttribute getAttribute(String strAttrIdentifier) {
				return null;
			}

			public int getLength() {
				return bytes.length;
			}

			public int readFrom(Reader reader) {
				return 0;
			}

			public void writeTo(Writer writer) {
			}
		};
	}
}
