/*
 * Supplies revocation lists, an OCSP enabled flag and the OCSP responder URL.
 */
package com.welnolio.core.commons.tls;

import java.security.cert.X509CRL;
import java.util.List;

public interface CRLConfiguration {
	List<X509CRL> getCRLs();
	
	boolean getOCSPEnabled();
	
	String getOCSPURL();
}
