package com.torvavel.weather;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class InventoryManager implements AdCache2<AdController> {
    public final InventoryLoader loader;
    public final CacheLogger logger;
    public final RemovalListener removalListener;
    public final ArrayList items;

    public InventoryManager(InventoryLoader loader, RemovalListener removalListener) {
        CacheLogger logger = new CacheLogger(2);
        this.loader = loader;
        this.logger = logger;
        this.removalListener = removalListener;
        this.items = new ArrayList();
    }

    public final int count(AdPlacement.Key key) {
        ArrayList list = this.items;
        int count = 0;
        if (!list.isEmpty()) {
            for (CacheEntry entry : (ArrayList<CacheEntry>) list) {
                CacheGroup group = entry.group;
                if (ObjectUtil.areEqual(group != null ? (String) group.platform : null, key.platform)
                        && ObjectUtil.areEqual(group.adsType, key.adsType) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return count;
    }

    @Override
    public final void remove(AdCache2.Key key) {
        synchronized (this) {
            ArrayList list = this.items;
            ArrayList removed = new ArrayList();
            for (Object item : list) {
                if (ObjectUtil.areEqual(((CacheEntry) item).key, key != null ? ((CacheKey) key).id : null)) {
                    removed.add(item);
                }
            }
            this.items.removeAll(removed);
            logger.invoke("[\u5e93\u5b58\u7ba1\u7406] \u79fb\u9664\u5e93\u5b58: " + removed);
            if (!removed.isEmpty()) {
                removalListener.invoke(((CacheEntry) ListUtil.first(removed)).group);
            }
        }
    }

    public final void removeExpired(long timeoutMinutes) {
        synchronized (this) {
            long timeoutMillis = TimeUnit.MINUTES.toMillis(timeoutMinutes);
            if (timeoutMillis != 0L) {
                ArrayList list = this.items;
                int lastIndex = WeatherHelper.lastIndex(list);
                int kept = 0;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        Object item = list.get(i);
                        CacheEntry entry = (CacheEntry) item;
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
                    int j = WeatherHelper.lastIndex(list);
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
    public final void put(AdCache2.Key key, AdController ad) {
        synchronized (this) {
            CacheGroup<String> group;
            if (key instanceof CacheKey) {
                group = ((CacheKey) key).extra;
            } else {
                group = null;
            }
            Iterator it = this.items.iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!ObjectUtil.areEqual(((CacheEntry) found).key, key != null ? ((CacheKey) key).id : null));
            CacheEntry existing = (CacheEntry) found;
            if (key != null) {
                String id = ((CacheKey) key).id;
                if (id != null) {
                    CacheValue.Ad value = new CacheValue.Ad(ad);
                    long cacheTime = System.currentTimeMillis();
                    CacheEntry entry = new CacheEntry(id, value, group, cacheTime);
                    if (existing == null) {
                        this.items.add(entry);
                    } else {
                        int existingIndex = this.items.indexOf(existing);
                        logger.invoke("[\u5e93\u5b58\u7ba1\u7406] \u5165\u5e93\u5b58\u65f6\uff0c\u53d1\u73b0\u5173\u8054\u6570\u636e\uff08\u79fb\u9664\uff09: "
                                + existing);
                        this.items.set(existingIndex, entry);
                    }
                    logger.invoke("[\u5e93\u5b58\u7ba1\u7406] \u5165\u5e93\u5b58\u65b0\u6570\u636e: " + entry);
                    if (existing == null && (group != null ? group.adsType : null) != null) {
                        loader.invoke(this, group.adsType);
                    }
                }
            }
        }
    }
}
