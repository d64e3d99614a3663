/*
 * JAXB-mapped bean for TLS settings: protocol version, file paths for the server certificate,
 * private key, CA and trusted certificates, the key password, enabled cipher suites and the
 * client-certificate flag. The constructor fills defaults for everything except the profile name,
 * the key password and the client flag. An unmarshalled document therefore only has to supply the
 * values that differ. Element names are declared on the getters.
 */
package com.welnolio.core.commons.tls;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder leaves the mapped properties unordered.
 */
@Deprecated
@XmlRootElement
@XmlType(name="ssl-profile",propOrder = {
		
		
		}
)
public class SSLProfile {
	
	private String sslProfileName;
	private TLSVersion tlsVersion;
	private String serverCertificatePath;
	private String privateKeyPath;
	private String privateKeyPassword;
	private String caCertificatePath;
	private String trustedCertificatesPath;
	private List<String> enabledCiphersuites;
	private boolean clientCertificateRequest;
	
	public SSLProfile() {
		// The profile name and key password start as null, and the client flag starts as false.
		tlsVersion = TLSVersion.TLS1_2;
		serverCertificatePath = "examplecorp-server-cert.pem";
		privateKeyPath = "examplecorp-server-key.der";
		caCertificatePath = "examplecorp-ca-cert.pem";
		trustedCertificatesPath = "examplecorp-ca-cert.pem";
		enabledCiphersuites = new ArrayList<String>();
		enabledCiphersuites.add("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
	}

	@XmlElement(name="profile-name") 
	public String getSslProfileName() {
		return sslProfileName;
	}

	public void setSslProfileName(String sslProfileName) {
		this.sslProfileName = sslProfileName;
	}
	
	@XmlElement(name="private-key-password", type=String.class, defaultValue="examplecorp")
	public String getPrivateKeyPassword() {
		return privateKeyPassword;
	}

	public void setPrivateKeyPassword(String privateKeyPassword) {
		this.privateKeyPassword = privateKeyPassword;
	}
	
	@XmlElement(name="tls-version", type=TLSVersion.class, defaultValue="TLSv1.2")
	public TLSVersion getTlsVersion() {
		return tlsVersion;
	}

	public void setTlsVersion(TLSVersion tlsVersion) {
		this.tlsVersion = tlsVersion;
	}
	
	@XmlElement(name="client-certificate-request",type=boolean.class, defaultValue="false")
	public boolean getClientCertificateRequest() {
		return clientCertificateRequest;
	}
	
	public void setClientCertificateRequest(boolean clientCertificateRequest) {
		this.clientCertificateRequest = clientCertificateRequest;
	}
	
	@XmlElement(name="ca-certificate", type=String.class, defaultValue="examplecorp-ca-cert.pem")
	public String getCaCertificatePath() {
		return caCertificatePath;
	}

	public void setCaCertificatePath(String caCertificatePath) {
		this.caCertificatePath = caCertificatePath;
	}
	
	@XmlElementWrapper(name="enabled-ciphersuites")
	@XmlElement(name="enabled-ciphersuite", defaultValue="TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256")
	public List<String> getEnabledCiphersuites() {
		return enabledCiphersuites;
	}
	
	public void setEnabledCiphersuites(List<String> enabledCiphersuites) {
		// A null or empty argument is ignored, so this setter never leaves the field null or
		// empty. A non-empty list is kept by reference.
		if(enabledCiphersuites!=null && !enabledCiphersuites.isEmpty()) {
			this.enabledCiphersuites = enabledCiphersuites;
		}
	}

	// May name one file or a directory; every certificate found there becomes the server's chain.
	@XmlElement(name="server-certificate-path",type=String.class, defaultValue="examplecorp-server-cert.pem")
	public String getServerCertificatePath() {
		return serverCertificatePath;
	}

	public void setServerCertificatePath(String serverCertificatePath) {
		this.serverCertificatePath = serverCertificatePath;
	}

	// EliteSSLContext decodes this file as an unencrypted PKCS#8 DER RSA key.
	@XmlElement(name="private-key-path",type=String.class, defaultValue="examplecorp-server-key.der")
	public String getPrivateKeyPath() {
		return privateKeyPath;
	}

	public void setPrivateKeyPath(String privateKeyPath) {
		this.privateKeyPath = privateKeyPath;
	}

	// May name one file or a directory; EliteSSLContext trusts the first certificate in each
	// non-hidden file.
	@XmlElement(name="trusted-certificates-path",type=String.class, defaultValue="examplecorp-ca-cert.pem")
	public String getTrustedCertificatesPath() {
		return trustedCertificatesPath;
	}

	public void setTrustedCertificatesPath(String trustedCertificatesPath) {
		this.trustedCertificatesPath = trustedCertificatesPath;
	}
}
