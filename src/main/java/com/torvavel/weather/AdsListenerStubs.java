/*
 * Static handlers for ad player events that accept each event's data and return without using any
 * of it. Every handler has an empty body, so none keeps state, depends on call order or throws.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbb;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzjb;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.ads.zznn;
import com.google.android.gms.internal.ads.zzno;
import com.google.android.gms.internal.ads.zznp;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzxb;
import com.google.android.gms.internal.ads.zzxg;

import java.io.IOException;

public final class AdsListenerStubs {
	/**
	 * The from and to values and the code are all discarded.
	 */
	public static void onTransition(zznp target, zznn eventInfo, zzba from, zzba to, int code) {
	}

	public static void onFormatChanged(zznp target, zznn eventInfo, zzv format, zzjc evaluation) {
	}

	public static void onCountReported(zznp target, zznn eventInfo, int count, long time) {
	}

	public static void onIntervalReported(zznp target, zznn eventInfo, int count, long first, long second) {
	}

	public static void onAlternateFormatChanged(zznp target, zznn eventInfo, zzv format, zzjc evaluation) {
	}

	public static void onCodeReported(zznp target, zznn eventInfo, int code) {
	}

	public static void onCountersReported(zznp target, zznn eventInfo, zzjb counters) {
	}

	public static void onAttributesChanged(zznp target, zznn eventInfo, zzau attributes) {
	}

	public static void onMediaLoaded(zznp target, zznn eventInfo, zzxg media) {
	}

	/**
	 * Even a load failure with its IOException and cancellation flag is swallowed here; nothing is
	 * rethrown or recorded.
	 */
	public static void onLoadFailed(zznp target, zznn eventInfo, zzxb load, zzxg media, IOException error, boolean cancelled) {
	}

	public static void onStateUpdated(zznp target, zznn eventInfo, zzbv state) {
	}

	/**
	 * Unlike the others, takes a source and a batch of events rather than per-event info, and
	 * likewise ignores them.
	 */
	public static void onEvents(zznp target, zzbb source, zzno events) {
	}

	public static void onObjectAtTime(zznp target, zznn eventInfo, Object object, long time) {
	}
}
