package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.receiver.HomeKeyReceiver;

public final class HomeKeyTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        int i = HomeKeyReceiver.NONE;
        Object companion = ScopeHolder.Companion;
        ScopeHolder holder = ((ScopeHolder.Companion) companion).getInstance();
        holder.getClass();
        // Each run starts an EventLaunchBlock tagged "home" in the shared ScopeHolder's scope.
        wa.z9CU(holder.scope, null, null, new EventLaunchBlock("home", holder, null), 3);
    }
}
