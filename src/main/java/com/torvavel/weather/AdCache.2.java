package com.torvavel.weather;

import android.util.LruCache;

public final class AdCache extends LruCache {
    public AdCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Runs on eviction, explicit removal and replacement alike. The old controller is destroyed in
     * every case, so nothing may use it afterwards.
     */
    @Override // android.util.LruCache
    public final void entryRemoved(boolean evicted, Object keyObject, Object oldObject, Object newObject) {
        String key = (String) keyObject;
        AdController oldValue = (AdController) oldObject;
        super.entryRemoved(evicted, key, oldValue, (AdController) newObject);
        if (oldValue != null) {
            oldValue.destroyAd();
        }
    }
}
