/*
 * Continuation state for a suspending earthquake fetch. When it is resumed, it stores the incoming
 * value, sets the sign bit of resultLabel and calls fetchEarthquake again with itself. The
 * suspended marker is returned as is so the caller keeps waiting. Any other outcome is wrapped in
 * a ResultWrapper.
 */
package com.torvavel.weather;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 获取地震数据的挂起调用的续体。
 */
@CoroutineDebugInfo(c = "com.torvavel.forecast.libs.datasource.DefaultEarthquakeNetworkDataSource", f = "EarthquakeNetworkDataSource.kt", l = {79}, m = "fetchEarthquakes-gIAlu-s")
public final class EarthquakeFetchContinuation extends ContinuationWrapper {
    public Object result;

    public int resultLabel;

    public final AppUtil dataSource;

    public EarthquakeFetchContinuation(AppUtil dataSource, ContinuationWrapper continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.fetchEarthquake(0L, this);
        // COROUTINE_SUSPENDED means the fetch has not finished, so it must pass through unwrapped.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper<>(outcome);
    }
}
