package com.torvavel.weather;

public final class AdLoaderCallback implements AdCache<AdController> {
    public final InventoryManager delegate;

    @Override
    public final void forwardRequest(AdCache.CacheKey oldKey) {
        // A forwarded request removes the old key from the inventory.
        this.delegate.remove(oldKey);
    }

    @Override
    public final void onAdReady(AdCache.CacheKey key, AdController ad) {
        // Only checks that the ad is non-null; a ready ad is otherwise ignored.
        ParamChecks.checkNotNull(ad, "ad");
    }

    public AdLoaderCallback(InventoryManager delegate) {
        this.delegate = delegate;
    }
}
