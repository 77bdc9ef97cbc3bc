/*
 * Accepts an ad request and its details and returns without using either.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzao;

// Intentionally left empty.
public final class AdRequestLogger {
	public static void logRequest(zzao request, zzam details) {
	}
}
