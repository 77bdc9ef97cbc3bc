/*
 * Resumption object for a suspend toggle of a news item's like state. It records the result and
 * the step label, then re-enters RemoteConfigNewsLoaderOther.pollUntilToggled with the owner, a
 * null second argument and itself.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.weather.free.forecast.dailyweather.news.lib.db.dao.UserLocalNewDataDao", f = "UserLocalNewDataDao.kt", l = {48, 51, 54}, m = "toggleLikeNews$suspendImpl")
public final class ToggleLikeNewsContinuation2 extends ContinuationWrapper {
    public SpecLoader dao;
    public int label;
    public final SpecLoader owner;
    public Object result;
    public NewsDetailData user;

    public ToggleLikeNewsContinuation2(SpecLoader specLoader, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.owner = specLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit, keeping the lower step bits.
        this.label |= Integer.MIN_VALUE;
        return RemoteConfigNewsLoaderOther.pollUntilToggled(this.owner, null, this);
    }
}
