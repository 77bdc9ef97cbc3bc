/*
 * Static helpers that forward straight to platform back-navigation and text-measuring APIs, fixing
 * the arguments callers never vary.
 */
package com.torvavel.weather;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.window.OnBackInvokedDispatcher;

import com.facebook.ads.AudienceNetworkActivity$KeS;

public final class CompatUtils3 {
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, AudienceNetworkActivity$KeS audienceNetworkActivity$KeS) {
        // Priority 0 is the platform's default back-callback priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, audienceNetworkActivity$KeS);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true turns on fallback line spacing, and null metrics has a new Metrics object
        // made; the result is null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
}
