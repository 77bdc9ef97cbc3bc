/*
 * Holds the resume state of a suspending routine: its label, the loader, flag and news record kept
 * across suspension points, and the outer SpecLoader. Each resume stores the incoming result and
 * calls RemoteConfigNewsLoaderOther.pollUntilDone again, passing this object.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.weather.free.forecast.dailyweather.news.lib.db.dao.UserLocalNewDataDao", f = "UserLocalNewDataDao.kt", l = {74, 77, 80}, m = "blockNews$suspendImpl")
public final class BlockNewsContinuation extends ContinuationWrapper {
    public int label;
    public SpecLoader spilledLoader;
    public boolean spilledFlag;
    public NewsRecord spilledNews;
    public Object result;
    public final SpecLoader outer;

    public BlockNewsContinuation(SpecLoader specLoader, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.outer = specLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label as a resumed frame, while the low bits still hold
        // the state number.
        this.label |= Integer.MIN_VALUE;
        return RemoteConfigNewsLoaderOther.pollUntilDone(this.outer, null, false, this);
    }
}
