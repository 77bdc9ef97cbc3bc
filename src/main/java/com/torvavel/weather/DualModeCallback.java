/*
 * One-argument callback whose behavior is fixed by mode. Mode 0 records a key in a ComposeCache's
 * slots and returns a KeyRelease for that key. Any other mode stores or removes a cached value in
 * a PreferenceStore.
 */
package com.torvavel.weather;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DualModeCallback extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    public final Object key;

    public DualModeCallback(final int mode, final Object target, final Object key) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                // p0 is only cast in this branch; the result depends on the cache and the key
                // alone.
                EffectScope scope = (EffectScope) p0;
                ComposeCache cache = (ComposeCache) this.target;
                KeySet<Object> slots = cache.slots;
                Object key = this.key;
                slots.add(key);
                return new KeyRelease(cache, key);
            }
            default: {
                ValueResult value = (ValueResult) p0;
                PreferenceStore preferenceStore = (PreferenceStore) this.target;
                KeyFactory keyFactory = (KeyFactory) preferenceStore.database;
                TypefaceRequest request = (TypefaceRequest) this.key;
                // Locking the store's database object serializes the put or remove with other code
                // that locks the same object; an absent value removes the entry for request
                // instead of caching it.
                synchronized (keyFactory) {
                    if (value.isPresent()) {
                        ((CacheMap) preferenceStore.dao).put(request, value);
                    } else {
                        ((CacheMap) preferenceStore.dao).remove(request);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
