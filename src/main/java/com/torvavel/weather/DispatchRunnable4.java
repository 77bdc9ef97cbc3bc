/*
 * Parses a JSON reply string and, when its code is 200, decrypts its data field and merges the
 * parsed levels into the cached level map in LocalLevelStore. run has only a default branch, so
 * every kind takes the same path, and it locks on second, so runs sharing that object merge one at
 * a time.
 */
package com.torvavel.weather;


import com.google.gson.Gson;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Only kind 5 (the default) is created; kinds 0 to 4 were moved verbatim to DispatchRunnable4Other.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                Object responseHandler = this.second;
                String str = (String) this.first;
                synchronized (responseHandler) {
                    Gson gson = new Gson();
                    ApiResponse apiResponse;
                    // Only JSON parsing is guarded: a malformed reply becomes null and is skipped,
                    // while an exception from decryption or level parsing leaves run without
                    // writing the cache.
                    try {
                        apiResponse = gson.fromJson(str, ApiResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apiResponse = null;
                    }
                    if (apiResponse != null && apiResponse.getCode() == 200) {
                        String decryptDes = CipherHelper.decryptDesHex(apiResponse.getData(), AppConfig3.KEY);
                        LevelParser levelParser = new LevelParser(decryptDes);
                        LocalLevelStore localLevelStore = LocalLevelStore.instance;
                        localLevelStore.getClass();
                        List list = levelParser.levels;
                        if (list == null) {
                            list = kotlin.collections.CollectionsKt.emptyList();
                        }
                        // The merge edits a new LinkedHashMap and stores it with setValue, so
                        // existing key order is kept and new names are appended.
                        LinkedHashMap levelMap = new LinkedHashMap(LocalLevelStore.levelCache.getValue(localLevelStore, LocalLevelStore.properties[0]));
                        // Reset every known "top" entry before applying the fresh values
                        Iterator it3 = TopIndexes.indexes.iterator();
                        while (it3.hasNext()) {
                            String key = "top" + ((Number) it3.next()).intValue();
                            // Only keys already present are reset: cache {top1: 3, rain: 2},
                            // indexes [1, 2] and parsed [top2 = 5] give {top1: -1, rain: 2, top2:
                            // 5}.
                            if (levelMap.containsKey(key)) {
                                levelMap.put(key, -1.0f);
                            }
                        }
                        for (LevelParser.LevelItem levelItem : (List<LevelParser.LevelItem>) list) {
                            String str2 = levelItem.name;
                            // Items with a null name are skipped; for duplicate names the last
                            // value wins.
                            if (str2 != null) {
                                levelMap.put(str2, levelItem.value);
                            }
                        }
                        LocalLevelStore.levelCache.setValue(localLevelStore, LocalLevelStore.properties[0], levelMap);
                    }
                }
                return;
        }
    }

    /**
     * Argument order differs from the other constructor, but the String still lands in first and
     * the lock object in second.
     */
    public DispatchRunnable4(Object obj, String str, int i) {
        this.kind = i;
        this.second = obj;
        this.first = str;
    }
}
