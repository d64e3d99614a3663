/*
 * Builds an SSLContext from file-based key material described by an SSLProfile, resolving relative
 * paths under the provider's server home. init must run before any getter. It creates a keystore,
 * loads the server certificate chain, stores the RSA private key with that chain, adds the trusted
 * certificates, and then builds key and trust managers from that one keystore. Each step wraps its
 * failure in InitializationFailedException.
 */
package com.welnolio.core.commons.tls;

import com.welnolio.core.commons.InitializationFailedException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Wrapper class for java <code>javax.net.ssl.SSLContext</code> class
 */
@Deprecated
public class EliteSSLContext {
	
	private SSLContext sslContext;
	private List<Certificate> certificates;
	private SSLProfile sslProfile;
	private KeyStore keystore;
	private EliteSSLContextProvider provider;
	
	public EliteSSLContext(SSLProfile sslProfile, EliteSSLContextProvider provider) {
		this.sslProfile = sslProfile;
		this.provider = provider;
		this.certificates = new ArrayList<Certificate>();
	}
	
	public void init() throws InitializationFailedException {
		// The order matters: the keystore must exist before entries are set, and the chain must be
		// loaded before the key entry that references it. The context is built last, from the
		// completed keystore.
		loadKeystore();
		loadServerCertificate();
		loadPrivateKey(); 
		loadTrustedCertificate();
		initSSLContext();
	}
	
	public SSLServerSocketFactory getSSLServerSocketFactory() {
		// sslContext stays null until init succeeds, so these accessors throw NullPointerException
		// before that.
		return sslContext.getServerSocketFactory();
	}
	
	public SSLSocketFactory getSSLSocketFactory() {
		return sslContext.getSocketFactory();
	}
	
	public SSLSessionContext getClientSessionContext() {
		return sslContext.getClientSessionContext();
	}
	
	public SSLSessionContext getServerSessionContext() {
		return sslContext.getServerSessionContext();
	}
	
	private void initSSLContext() throws InitializationFailedException {
		try {
			sslContext = SSLContext.getInstance(sslProfile.getTlsVersion().version);
			KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm(), "SunJSSE");
			// Uses the same password that loadPrivateKey stored the key entry with; a null profile
			// password throws here.
			keyManagerFactory.init(keystore, sslProfile.getPrivateKeyPassword().toCharArray());

			TrustManagerFactory tFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), "SunJSSE");
			// Trust comes from the same keystore, so the ca_ entries added in
			// loadTrustedCertificate are the trusted ones.
			tFactory.init(keystore);

			sslContext.init(keyManagerFactory.getKeyManagers(), tFactory.getTrustManagers(), null);
		} catch (Exception e) {
			throw new InitializationFailedException("Error creating ssl context", e);
		}
	}
	
	private void loadKeystore() throws InitializationFailedException {
		try {
			keystore = KeyStore.getInstance("JKS", "SUN");
			
			// The profile name, instance name and instance id are concatenated and used as both
			// the file name and the keystore password.
			String name = sslProfile.getSslProfileName() + provider.getServerInstanceName() + provider.getServerInstanceId();
			// A null stream yields an empty keystore, which is written to system/keystore under
			// the server home and read back, so every init starts from an empty store.
			keystore.load(null, name.toCharArray());
			keystore.store(new FileOutputStream(provider.getServerHome() + File.separator + "system" + File.separator + "keystore" + File.separator + name), name.toCharArray());
			keystore.load(new FileInputStream(provider.getServerHome() + File.separator + "system" + File.separator + "keystore" + File.separator + name), name.toCharArray());
		} catch (Exception ex) {
			throw new InitializationFailedException("Error loading keystore", ex);
		}
	}
	
	private void loadServerCertificate() throws InitializationFailedException {
		try {
			File file = new File(sslProfile.getServerCertificatePath());
			
			// A relative path is resolved against the certs directory under the server home.
			if (!file.isAbsolute()) {
				file = new File(provider.getServerHome() + File.separator + "certs", sslProfile.getServerCertificatePath());			
			}
			
			// The path may be one file or a directory tree. Every certificate in every file,
			// several per file if present, is appended to the chain in HashMap order, which is not
			// sorted by file name.
			Map<String, InputStream> serverCertificateInputStream = fullStreams(file.getAbsolutePath());
			
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			for (String fileName : serverCertificateInputStream.keySet()) {
				certificates.addAll(certificateFactory.generateCertificates(serverCertificateInputStream.get(fileName)));
			}
			
		} catch (Exception e) {
			throw new InitializationFailedException("Error loading server certificate", e);
		}
	}
	
	private void loadTrustedCertificate() throws InitializationFailedException {		
		
		try {
			File file = new File(sslProfile.getTrustedCertificatesPath());
			
			if(!file.isAbsolute()) {
				file = new File(provider.getServerHome() + File.separator + "certs", sslProfile.getTrustedCertificatesPath());
			}
			
			Map<String, InputStream> certificateInputStreams = fullStreams(file.getAbsolutePath());
			
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			// Only the first certificate in each file is read, and each entry is aliased ca_ plus
			// its bare file name.
			for (String filename : certificateInputStreams.keySet()) {
				Certificate certificate = certificateFactory.generateCertificate(certificateInputStreams.get(filename));
				keystore.setCertificateEntry("ca_" + filename, certificate);
			}
			
		} catch (Exception e) {
			throw new InitializationFailedException("Error loading ca certificate", e);
		}
	}
	
	private void loadPrivateKey() throws InitializationFailedException {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			
			File file = new File(sslProfile.getPrivateKeyPath());			
			
			if (!file.isAbsolute()) {
				file = new File(provider.getServerHome() + File.separator + "certs", sslProfile.getPrivateKeyPath());			
			}
			
			// The whole file is taken as an unencrypted PKCS#8 DER encoding of an RSA key.
			InputStream keyStream = fullStream(file.getAbsolutePath());		
			byte[] keyBytes = new byte[keyStream.available()];
			keyStream.read(keyBytes, 0, keyStream.available());
			keyStream.close();
				
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
			
			PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
			
			// The alias is Pk_ plus the key file name, and the chain gathered by
			// loadServerCertificate is attached, so that chain must already be loaded.
			keystore.setKeyEntry("Pk_" + file.getName(), privateKey, sslProfile.getPrivateKeyPassword().toCharArray(), certificates.toArray(new Certificate[0]));
			
			Certificate certificate = certificates.get(0);
			certificate.getPublicKey();
			
		} catch (Exception e) {
			throw new InitializationFailedException("Error loading the private key in keystore", e);
		}
	}

	private static Map<String, InputStream> fullStreams(String fname) throws IOException {
		
		FileFilter filter = new FileFilter() {
			public boolean accept(File pathname) {
				return !pathname.isHidden();
			}
		};
		
		File file = new File(fname);
		Map<String, InputStream> streams = new HashMap<String, InputStream>();
		
		// Directories are walked recursively, skipping hidden entries. Results are keyed by bare
		// file name, so same-named files in different subdirectories overwrite each other.
		if(file.isDirectory()) {
			for(File f : file.listFiles(filter)) {
				streams.putAll(fullStreams(f.getAbsolutePath()));
			}
		}
		else {
			streams.put(file.getName(), fullStream(fname));
		}
		
		return streams;
	}	
	
	private static InputStream fullStream(String fname) throws IOException {
	    // The file's bytes are copied into memory, and parsing then reads from that in-memory
	    // copy.
	    FileInputStream fis = new FileInputStream(fname);
	    DataInputStream dis = new DataInputStream(fis);
	    
	    byte[] bytes = new byte[dis.available()];
	    dis.readFully(bytes);
	    
	    return new ByteArrayInputStream(bytes);
	}
	
	public List<String> getEnabledCiphersuites() {
		// The cipher suites and the client-certificate flag are passed through from the profile;
		// nothing in this class applies them to the context.
		return sslProfile.getEnabledCiphersuites();
	}
	
	public boolean getClientCertificateRequest() {
		return sslProfile.getClientCertificateRequest();
	}
	
	public SSLContext getSSLContext() {
		return sslContext;
	}
}
