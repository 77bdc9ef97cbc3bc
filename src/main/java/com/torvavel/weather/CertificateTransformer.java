package com.torvavel.weather;

import java.security.cert.X509Certificate;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface CertificateTransformer {

	/**
	 * Returns the certificate to use in place of the given one.
	 */
	X509Certificate transform(X509Certificate originalCertificate);

}
