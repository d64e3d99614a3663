package com.welnolio.core.commons.tls.checker.warning;

/**
 * A problem in a certificate path that a CertificateChecker reports without failing it.
 */
public class TLSWarning {

}
