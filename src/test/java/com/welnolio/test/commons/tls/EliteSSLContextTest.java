/*
 * Builds an EliteSSLContext from an SSLProfile's default certificate and key file names, then
 * checks that its client and server socket factories complete a TLS handshake with each other over
 * loopback. The test lays out a server home with certs and system/keystore directories and
 * generates a self-signed RSA key pair with the JDK's keytool. It writes the certificate as both
 * the server certificate and the trusted CA, so the client accepts a server certificate it signed
 * itself. The server side accepts on a second thread because a handshake needs both ends running
 * at once.
 */
package com.welnolio.test.commons.tls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnolio.core.commons.tls.EliteSSLContext;
import com.welnolio.core.commons.tls.EliteSSLContextProvider;
import com.welnolio.core.commons.tls.SSLProfile;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EliteSSLContextTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void servesATLSHandshake() throws Exception {
		File home = folder.newFolder();
		File certs = new File(home, "certs");
		certs.mkdirs();
		new File(home, "system" + File.separator + "keystore").mkdirs();

		// a key pair and self-signed certificate from the JDK's keytool, written out as the
		// profile's default PEM certificate, CA certificate and PKCS#8 key files
		File generated = new File(home, "generated.p12");
		// A validity of two days is enough for a certificate used only within this run.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
				"-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
				"-validity", "2", "-storetype", "PKCS12", "-keystore", generated.getPath(),
				"-storepass", "secret", "-keypass", "secret").inheritIO().start();
		// The wait is bounded so that a stuck keytool fails the test instead of hanging it, and
		// the exit code must then be zero.
		assertTrue("keytool finished", keytool.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, keytool.exitValue());
		KeyStore generatedStore = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(generated)) {
			generatedStore.load(in, "secret".toCharArray());
		}
		Certificate certificate = generatedStore.getCertificate("server");
		// The MIME encoder breaks the Base64 into 76-character lines, the line form PEM uses
		// between the markers.
		String pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(certificate.getEncoded())
				+ "\n-----END CERTIFICATE-----\n";
		SSLProfile profile = new SSLProfile();
		Files.write(new File(certs, profile.getServerCertificatePath()).toPath(), pem.getBytes(StandardCharsets.US_ASCII));
		// Writing the same certificate as the trusted CA lets the client verify the self-signed
		// server certificate.
		Files.write(new File(certs, profile.getTrustedCertificatesPath()).toPath(), pem.getBytes(StandardCharsets.US_ASCII));
		// getEncoded returns the key's DER bytes, which are written raw without any PEM markers.
		Files.write(new File(certs, profile.getPrivateKeyPath()).toPath(),
				generatedStore.getKey("server", "secret".toCharArray()).getEncoded());

		profile.setSslProfileName("test");
		profile.setPrivateKeyPassword("secret");
		EliteSSLContext context = new EliteSSLContext(profile, new EliteSSLContextProvider() {
			public String getServerInstanceId() { return "1"; }
			public String getServerInstanceName() { return "server"; }
			public String getServerHome() { return home.getAbsolutePath(); }
		});
		context.init();

		ExecutorService executor = Executors.newSingleThreadExecutor();
		try (SSLServerSocket server = (SSLServerSocket) context.getSSLServerSocketFactory()
				.createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			// Ten-second timeouts on accept and on reads make a stalled handshake fail instead of
			// blocking the test.
			server.setSoTimeout(10000);
			Future<String> accepted = executor.submit(() -> {
				try (SSLSocket socket = (SSLSocket) server.accept()) {
					socket.setSoTimeout(10000);
					socket.startHandshake();
					return socket.getSession().getProtocol();
				}
			});
			try (SSLSocket client = (SSLSocket) context.getSSLSocketFactory().createSocket("127.0.0.1", server.getLocalPort())) {
				client.setSoTimeout(10000);
				// The client offers only the suites the context enables, so the negotiated suite
				// must come from that list.
				client.setEnabledCipherSuites(context.getEnabledCiphersuites().toArray(new String[0]));
				client.startHandshake();
				// a profile's defaults
				assertEquals("TLSv1.2", client.getSession().getProtocol());
				assertEquals("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", client.getSession().getCipherSuite());
			}
			// The server thread returns its own session protocol, which must match the client's;
			// the 20-second bound catches a server that never finishes.
			assertEquals("TLSv1.2", accepted.get(20, TimeUnit.SECONDS));
		} finally {
			// shutdownNow in finally interrupts the accepting thread if the client never
			// connected.
			executor.shutdownNow();
		}
	}
}
