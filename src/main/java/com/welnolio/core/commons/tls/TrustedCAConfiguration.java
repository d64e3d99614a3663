/*
 * Supplies the list of trusted certificate-authority X.509 certificates.
 */
package com.welnolio.core.commons.tls;

import java.security.cert.X509Certificate;
import java.util.List;

public interface TrustedCAConfiguration {

	public List<X509Certificate> getCACertificates();

	
	
}
