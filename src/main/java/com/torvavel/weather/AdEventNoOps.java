/*
 * Static ad-media event hooks for setup, start, progress, completion and error that take each
 * event's arguments and do nothing with them, so any call has no effect.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzxb;
import com.google.android.gms.internal.ads.zzxg;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxv;

import java.io.IOException;

public final class AdEventNoOps {

	public static void onSetup(zzxv zzxvVar, int i, zzxk zzxkVar, zzxg zzxgVar) {
	}

	public static void onCompleted(zzxv zzxvVar, int i, zzxk zzxkVar, zzxb zzxbVar, zzxg zzxgVar) {
	}

	public static void onStarted(zzxv zzxvVar, int i, zzxk zzxkVar, zzxb zzxbVar, zzxg zzxgVar) {
	}

	/**
	 * The IOException and flag are received but neither rethrown nor recorded, so errors routed
	 * here are dropped.
	 */
	public static void onError(zzxv zzxvVar, int i, zzxk zzxkVar, zzxb zzxbVar, zzxg zzxgVar, IOException error, boolean z) {
	}

	public static void onProgress(zzxv zzxvVar, int i, zzxk zzxkVar, zzxb zzxbVar, zzxg zzxgVar, int i2) {
	}
}
