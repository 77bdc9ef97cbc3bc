/*
 * Runnable whose run makes one static, argument-free call to AnalyticsClient.a().
 */
package com.torvavel.weather;

import com.vungle.ads.internal.AnalyticsClient;

public final class AnalyticsStarter implements Runnable {
    @Override
    public final void run() {
        AnalyticsClient.a();
    }
}
