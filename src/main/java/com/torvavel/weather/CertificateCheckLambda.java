/*
 * Lazily evaluated zero-argument lambda. When invoked, it passes the holder's app package name and
 * the source's current certificate list to queryList on the pinner's certificateChainCleaner, and
 * returns that call's result.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.security.cert.Certificate;
import java.util.List;

public final class CertificateCheckLambda extends Lambda implements Function0 {
    public final CertificatePinner owner;
     public final CertificateSource certSource;
     public final ContextHolder context;

    public CertificateCheckLambda(CertificatePinner certificatePinner, CertificateSource certificateSource, ContextHolder contextHolder) {
        super(0);
        this.owner = certificatePinner;
         this.certSource = certificateSource;
         this.context = contextHolder;
    }

    @Override
    public final Object invoke() {
        AbstractSerialDecoder abstractSerialEncoder = this.owner.certificateChainCleaner;
        // Throws if the pinner's cleaner is null, so it must be set before this lambda runs.
        Intrinsics.checkNotNull(abstractSerialEncoder);
        List<Certificate> certificates = this.certSource.getCertificates();
        return abstractSerialEncoder.queryList(this.context.appInfo.packageName, certificates);
    }
}
