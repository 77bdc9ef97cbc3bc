/*
 * Routes a fetch result back to the holder that requested it, but only while that holder's current
 * load data is this exact request. Failures go straight to the engine; data is either parked on
 * the holder for a later source-service stage or reported as a success.
 */
package com.torvavel.weather;

public final class SourceLoadCallback implements Request.Callback<Object> {
    public final FetchHolder holder;
    public final ModelLoader.LoadData request;

    public SourceLoadCallback(FetchHolder fetchHolder, ModelLoader.LoadData loadData) {
        this.holder = fetchHolder;
        this.request = loadData;
    }

    @Override // com.torvavel.weather.Request.Callback
    public final void onLoadFailed(Exception e) {
        FetchHolder fetchHolder = this.holder;
        ModelLoader.LoadData loadData = this.request;
        ModelLoader.LoadData loadData2 = fetchHolder.currentLoadData;
        // Identity check, not equals: only the very LoadData object the holder currently has may
        // report, and a different or cleared one makes this a no-op.
        if (loadData2 == null || loadData2 != loadData) {
            return;
        }
        FetchHolder fetchHolder2 = this.holder;
        ModelLoader.LoadData loadData3 = this.request;
        Engine engine = fetchHolder2.engine;
        EngineKey engineKey = fetchHolder2.key;
        Request request = loadData3.fetcher;
        engine.notifyFailed(engineKey, e, request, request.getStatus());
    }

    @Override // com.torvavel.weather.Request.Callback
    public final void onDataReady(Object obj) {
        FetchHolder fetchHolder = this.holder;
        ModelLoader.LoadData loadData = this.request;
        ModelLoader.LoadData loadData2 = fetchHolder.currentLoadData;
        if (loadData2 == null || loadData2 != loadData) {
            return;
        }
        FetchHolder fetchHolder2 = this.holder;
        ModelLoader.LoadData loadData3 = this.request;
        CachePolicy cachePolicy = fetchHolder2.context.cachePolicy;
        // Cacheable data is stored on the holder and the engine is rescheduled to the source
        // service instead of being told of success now; null data, or a status the cache policy
        // refuses, reports success directly.
        if (obj != null && cachePolicy.canCache(loadData3.fetcher.getStatus())) {
            fetchHolder2.resultData = obj;
            fetchHolder2.engine.reschedule(Engine.Stage.SWITCH_TO_SOURCE_SERVICE);
            return;
        }
        Engine engine = fetchHolder2.engine;
        DigestableKey digestableKey = loadData3.sourceKey;
        Request request = loadData3.fetcher;
        engine.notifySuccess(digestableKey, obj, request, request.getStatus(), fetchHolder2.key);
    }
}
