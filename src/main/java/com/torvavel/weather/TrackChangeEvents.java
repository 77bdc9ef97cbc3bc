/*
 * Static wrappers for media metrics track events and package checksum requests, passing fixed
 * arguments for the track state and for the checksum request.
 */
package com.torvavel.weather;

import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;

import java.security.cert.CertificateEncodingException;
import java.util.List;

public final class TrackChangeEvents {
    public static void resetTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void requestChecksums(PackageManager pm, String packageName, List options, PackageManager.OnChecksumsReadyListener callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Asks the package manager to compute checksums for the named package and deliver them to
        // the callback; an unknown package throws NameNotFoundException.
        pm.requestChecksums(packageName, false, 8, options, callback);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }
}
