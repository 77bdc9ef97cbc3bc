/*
 * Adapts an InventoryManager to AdCache for AdController values: remove forwards the key to the
 * delegate, while put only checks that the ad is non-null.
 */
package com.torvavel.weather;

public final class AdLoaderCallback implements AdCache<AdController> {
    public final InventoryManager delegate;

    @Override
    public final void remove(AdCache.Key oldKey) {
        this.delegate.remove(oldKey);
    }

    @Override
    public final void put(AdCache.Key key, AdController ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
    }

    public AdLoaderCallback(InventoryManager delegate) {
        this.delegate = delegate;
    }
}
