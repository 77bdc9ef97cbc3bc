/*
 * Holds the suspended state of a WeatherSyncWorker.notifyIfAllowed call. invokeSuspend stores the
 * resumed value in result, then calls notifyIfAllowed again with null arguments and this object as
 * the continuation.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.weather.free.forecast.dailyweather.news.lib.alert.AlertCardCheck", f = "AlertCardCheck.kt", l = {47}, m = "check")
public final class AlertCardCheckContinuation extends ContinuationWrapper {
    public Function1 block;
    public Object result;
    public int label;
    public final WeatherSyncWorker owner;

    public AlertCardCheckContinuation(WeatherSyncWorker weatherSyncWorker, ContinuationWrapper completion) {
        super(completion);
        this.owner = weatherSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on each resume. The lower bits are left as notifyIfAllowed
        // last stored them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.notifyIfAllowed(null, null, this);
    }
}
