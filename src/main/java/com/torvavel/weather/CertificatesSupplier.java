/*
 * Kotlin zero-argument function that hands back the certificate list it was built with, each time
 * it is invoked.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.security.cert.Certificate;
import java.util.List;

public final class CertificatesSupplier extends Lambda implements Function0 {
    public final List<Certificate> certificates;

    public CertificatesSupplier(List<? extends Certificate> certificates) {
        // The 0 passed to Lambda is the arity, which matches Function0's no-argument invoke.
        super(0);
        // The cast only retypes the reference, so invoke returns the caller's own list object.
        this.certificates = (List<Certificate>) certificates;
    }

    @Override
    public final Object invoke() {
        return certificates;
    }
}
