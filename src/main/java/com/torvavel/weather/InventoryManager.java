/*
 * Keeps an in-memory list of cached ad controllers keyed by CacheKey id, each stamped with the
 * time it was stored. put inserts or replaces by id, and for a new entry with an ads type calls
 * loader with this manager and that type. remove deletes every entry with the key's id and passes
 * the first removed entry's group to removalListener. removeExpired drops entries older than a
 * timeout, and count tallies entries by platform and ads type. The three writers synchronize on
 * the instance; count reads without the lock.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryManager implements AdCache<AdController> {
    /**
     * Invoked with (this, adsType) after a new entry is added.
     */
    public final Function2 loader;
    public final Function1 logger;
    /**
     * Invoked with the group of the first entry removed.
     */
    public final Function1 removalListener;
    public final ArrayList<CacheItem> items;

    public InventoryManager(Function2 loader, Function1 removalListener) {
        // The logger is always a MultiTaskFunction(2) and is not passed in.
        MultiTaskFunction logger = new MultiTaskFunction(2);
        this.loader = loader;
        this.logger = logger;
        this.removalListener = removalListener;
        this.items = new ArrayList<>();
    }

    /**
     * Counts entries whose group platform and adsType equal the request's; the check throws if the
     * count wraps past Integer.MAX_VALUE.
     */
    public final int count(AdRequestMonitor.CacheKeyRequest key) {
        ArrayList list = this.items;
        int count = 0;
        if (!list.isEmpty()) {
            for (CacheItem entry : (ArrayList<CacheItem>) list) {
                CacheGroup group = entry.group;
                if (Intrinsics.areEqual(group != null ? (String) group.platform : null, key.platform)
                        && Intrinsics.areEqual(group.adsType, key.adsType) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return count;
    }

    @Override
    public final void remove(AdCache.Key key) {
        synchronized (this) {
            ArrayList list = this.items;
            ArrayList removed = new ArrayList();
            for (Object item : list) {
                // Matching is by id only; put never stores a null id, so a null key removes
                // nothing.
                if (Intrinsics.areEqual(((CacheItem) item).key, key != null ? ((com.torvavel.weather.CacheKey) key).id : null)) {
                    removed.add(item);
                }
            }
            this.items.removeAll(removed);
            // The removal message is logged even when nothing matched.
            logger.invoke("[\u5e93\u5b58\u7ba1\u7406] \u79fb\u9664\u5e93\u5b58: " + removed);
            if (!removed.isEmpty()) {
                // Only the first removed entry's group is reported, even when several shared the
                // id.
                removalListener.invoke(((CacheItem) CollectionsKt.first(removed)).group);
            }
        }
    }

    /**
     * A timeout of 0 minutes turns expiry off. Timeout 30 gives 1,800,000 ms: an entry stored 31
     * minutes ago is dropped, one stored exactly 30 minutes ago is kept.
     */
    public final void removeExpired(long timeoutMinutes) {
        synchronized (this) {
            long timeoutMillis = TimeUnit.MINUTES.toMillis(timeoutMinutes);
            if (timeoutMillis != 0L) {
                ArrayList list = this.items;
                int lastIndex = CollectionsKt.getLastIndex(list);
                // kept is both the survivor count and the next write index, so survivors end up at
                // indexes 0 to kept-1 in their original order; ages of 40, 10, 50 and 5 minutes
                // with timeout 30 leave the 10 and 5 entries at the front.
                int kept = 0;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        Object item = list.get(i);
                        CacheItem entry = (CacheItem) item;
                        // entries that have not expired are moved to the front of the list
                        if (System.currentTimeMillis() - entry.cacheTime <= timeoutMillis) {
                            if (kept != i) {
                                list.set(kept, item);
                            }
                            kept++;
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                // drop the expired tail
                if (kept < list.size()) {
                    // Removing from the last index backwards means no element shifts on each
                    // remove.
                    int j = CollectionsKt.getLastIndex(list);
                    if (kept <= j) {
                        while (true) {
                            list.remove(j);
                            if (j == kept) {
                                break;
                            }
                            j--;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void put(AdCache.Key key, AdController ad) {
        synchronized (this) {
            CacheGroup<String> group;
            // Only a CacheKey carries a group; any other key gets none.
            if (key instanceof com.torvavel.weather.CacheKey) {
                group = ((com.torvavel.weather.CacheKey) key).extra;
            } else {
                group = null;
            }
            Iterator it = this.items.iterator();
            Object found;
            // The search stops at the first entry whose key equals the new id.
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!Intrinsics.areEqual(((CacheItem) found).key, key != null ? ((com.torvavel.weather.CacheKey) key).id : null));
            CacheItem existing = (CacheItem) found;
            // A null key or a null id stores nothing.
            if (key != null) {
                String id = ((com.torvavel.weather.CacheKey) key).id;
                if (id != null) {
                    AdPlatform.PlatformAd value = new AdPlatform.PlatformAd(ad);
                    long cacheTime = System.currentTimeMillis();
                    CacheItem entry = new CacheItem(id, value, group, cacheTime);
                    // A new id is appended; an existing one is replaced at the same index, so
                    // order and size stay the same.
                    if (existing == null) {
                        this.items.add(entry);
                    } else {
                        int existingIndex = this.items.indexOf(existing);
                        logger.invoke("[\u5e93\u5b58\u7ba1\u7406] \u5165\u5e93\u5b58\u65f6\uff0c\u53d1\u73b0\u5173\u8054\u6570\u636e\uff08\u79fb\u9664\uff09: "
                                + existing);
                        this.items.set(existingIndex, entry);
                    }
                    logger.invoke("[\u5e93\u5b58\u7ba1\u7406] \u5165\u5e93\u5b58\u65b0\u6570\u636e: " + entry);
                    // loader fires only for a brand-new entry with a non-null ads type, never on
                    // replacement.
                    if (existing == null && (group != null ? group.adsType : null) != null) {
                        loader.invoke(this, group.adsType);
                    }
                }
            }
        }
    }
}
