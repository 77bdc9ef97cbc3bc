/*
 * Android platform layer for TLS. At construction it probes a fixed list of socket adapters, an
 * API 29 one followed by three provider-backed ones, and keeps those the device supports. Socket
 * configuration and protocol lookup both pass the socket to the first kept adapter that reports it
 * compatible; with none, they do nothing or return null. Certificate chain cleaning prefers the
 * Android trust manager extensions and otherwise falls back to a trust root index. Cleartext
 * checks defer to the system network security policy.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class TlsPlatformSupport extends Platform {
    /**
     * True on Android at API 29 or later, computed once when the class loads.
     */
    public static final boolean isApi29 = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList<TlsAdapter> supportedProviders;

    public TlsPlatformSupport() {
        TlsAdapter[] tx = new TlsAdapter[4];
        // The API 29 slot is null on older devices; the filter below drops it, so no null reaches
        // supportedProviders.
        tx[0] = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new Api29TlsAdapter() : null;
        tx[1] = new PlatformTlsAdapter(PlayProviderTlsFactory.FACTORY);
        tx[2] = new PlatformTlsAdapter(ConscryptTlsFactory.INSTANCE);
        tx[3] = new PlatformTlsAdapter(BouncyCastleTlsFactory.INSTANCE);
        // List order is search order: lookups take the first compatible adapter, so the API 29
        // adapter is preferred when present.
        List<TlsAdapter> adapters = ArrayHelper.listOf(tx);
        // Keep only the adapters that can be used on this device.
        ArrayList<TlsAdapter> result = new ArrayList<>();
        for (TlsAdapter adapter : adapters) {
            if (adapter != null && adapter.isSupported()) {
                result.add(adapter);
            }
        }
        this.supportedProviders = result;
    }

    @Override
    public final AbstractSerialDecoder buildCertificateCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        AndroidCertificateCleaner androidCertificateCleaner = x509TrustManagerExtensions != null ? new AndroidCertificateCleaner(trustManager, x509TrustManagerExtensions) : null;
        if (androidCertificateCleaner != null) {
            return androidCertificateCleaner;
        }
        return new BasicCertificateCleaner(buildTrustRootIndex(trustManager));
    }

    @Override
    public final void configureTlsSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        TlsAdapter tlsAdapter;
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator<TlsAdapter> it = supportedProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                tlsAdapter = null;
                break;
            }
            TlsAdapter element = it.next();
            if (element.isCompatible(sslSocket)) {
                tlsAdapter = element;
                break;
            }
        }
        TlsAdapter providerDelegate = tlsAdapter;
        if (providerDelegate != null) {
            // When no adapter matches, the socket is left unconfigured.
            providerDelegate.configureProtocols(sslSocket, hostname, protocols);
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The per-host check exists only from API 24; the lint suppression adds no runtime version
        // check.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final String selectedProtocol(SSLSocket sslSocket) {
        TlsAdapter tlsAdapter;
        Iterator<TlsAdapter> it = this.supportedProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                tlsAdapter = null;
                break;
            }
            TlsAdapter element = it.next();
            if (element.isCompatible(sslSocket)) {
                tlsAdapter = element;
                break;
            }
        }
        TlsAdapter providerDelegate = tlsAdapter;
        if (providerDelegate != null) {
            return providerDelegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }
}
