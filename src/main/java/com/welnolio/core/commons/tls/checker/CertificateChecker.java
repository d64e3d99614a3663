/*
 * Checks an X.509 certificate path, returning a TLSWarning result and signalling failure by
 * throwing GeneralSecurityException.
 */
package com.welnolio.core.commons.tls.checker;

import com.welnolio.core.commons.tls.checker.warning.TLSWarning;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

public interface CertificateChecker {

	public TLSWarning checkCertificatePath(X509Certificate[] certificatePath) throws GeneralSecurityException;
	
	
	
}
