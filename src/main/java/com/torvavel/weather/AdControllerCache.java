package com.torvavel.weather;

// The controller cache of AdCache.2.java (AdCache.java is the ad cache interface), by ad key.

import android.util.LruCache;

public final class AdControllerCache extends LruCache {
    public AdControllerCache(int maxSize) {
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
