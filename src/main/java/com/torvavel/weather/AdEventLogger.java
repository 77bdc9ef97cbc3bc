/*
 * Static callbacks for media loading and playback events: bandwidth samples, load start and
 * completion, decoder setup, audio and video errors, and format, state and repeat-mode changes.
 * Each takes a zzrv first, then the event data. Every body is empty, so a call only evaluates its
 * arguments and returns.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zziz;
import com.google.android.gms.internal.ads.zzjb;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.ads.zzrv;
import com.google.android.gms.internal.ads.zzry;
import com.google.android.gms.internal.ads.zzv;

/**
 * No fields are read or written, so calls have no ordering requirement and leave nothing behind.
 */
public final class AdEventLogger {

    /**
     * Receives a bandwidth sample's load time in milliseconds, its byte count and the bitrate
     * estimate; none of them is kept.
     */
    public static void onBandwidthEstimate(zzrv zzrvar, int totalLoadTimeMs, long totalBytesLoaded,
                                           long bitrateEstimate) {
    }

    public static void onLoadStarted(zzrv zzrvar, zzjb loadStartedEvent) {
    }

    public static void onLoadCompleted(zzrv zzrvar, zzv loadEventInfo, zzjc loadCompletedEvent) {
    }

    public static void onDecoderInitialized(zzrv zzrvar, String decoderName,
                                            long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onAudioSinkError(zzrv zzrvar, Exception audioSinkError) {
    }

    public static void onAudioPositionAdvancing(zzrv zzrvar, long playoutStartSystemTimeMs) {
    }

    public static void onVideoInputFormatChanged(zzrv zzrvar, zzry format) {
    }

    public static void onStateChanged(zzrv zzrvar, boolean state) {
    }

    public static void onDownstreamFormatChanged(zzrv zzrvar, zzjb downstreamMediaStartedEvent) {
    }

    public static void onDecoderName(zzrv zzrvar, String decoderName) {
    }

    public static void onAudioInputFormatChanged(zzrv zzrvar, zzry format) {
    }

    public static void onRepeatModeChanged(zzrv zzrvar, int repeatMode) {
    }

    public static void onAudioDisabled(zzrv zzrvar, zziz decoderCounters) {
    }

    public static void onVideoError(zzrv zzrvar, Exception videoError) {
    }

}
