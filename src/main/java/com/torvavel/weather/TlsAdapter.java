/*
 * Contract for per-socket TLS setup: applying protocols for a host, reading back the selected
 * protocol, and reporting availability and socket compatibility.
 */
package com.torvavel.weather;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * TLS adapter
 */
public interface TlsAdapter {

    void configureProtocols(SSLSocket sslSocket, String host, List<? extends z00> protocols);

    boolean isSupported();

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isCompatible(SSLSocket sslSocket);
}
