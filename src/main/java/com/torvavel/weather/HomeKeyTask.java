/*
 * Runnable for home-key handling: run gets the ScreenEventTracker singleton and launches a
 * coroutine in that tracker's scope, then returns without waiting for it to finish.
 */
package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.receiver.HomeKeyReceiver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeKeyTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        int i = HomeKeyReceiver.NONE;
        ScreenEventTracker holder = ScreenEventTracker.Companion.getInstance();
        // getClass() serves only as a null check on the singleton before its scope is used.
        holder.getClass();
        // Each run starts a TrackEventTask tagged "home" in the shared ScreenEventTracker's scope.
        BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackEventTask("home", holder, null));
    }
}
