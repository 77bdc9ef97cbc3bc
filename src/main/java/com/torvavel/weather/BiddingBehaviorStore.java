/*
 * Serves two roles with the same three fields, chosen by constructor, and each method casts the
 * fields to the types its role's constructor stores. Built with no argument, it is a per-thread
 * value holder: the main thread's value sits in fallbackValue, and other threads' values sit in a
 * ThreadMap keyed by thread id behind an AtomicReference. Built with an AdBehaviorRecordsStore,
 * storage is that store, lock is a logger and fallbackValue is a freshness check. recordBehavior
 * then applies one platform's update and saves all records to preferences as JSON with a new
 * timestamp.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import kotlin.collections.MapsKt;

public final class BiddingBehaviorStore {

    public final Object storage;
    public final Object lock;
    public Object fallbackValue;

    public BiddingBehaviorStore() {
        this.storage = new AtomicReference(ThreadMap_jvmKt.getEmptyThreadMap());
        this.lock = new Object();
    }

    public BiddingBehaviorStore(AdBehaviorRecordsStore adBehaviorRecordsStore) {
        MultiTaskFunction logger = new MultiTaskFunction(2);
        FlagOrTodayAction freshness = new FlagOrTodayAction(1);
        this.storage = adBehaviorRecordsStore;
        this.lock = logger;
        this.fallbackValue = freshness;
    }

    public void setValue(Object obj) {
        long currentKey = Thread.currentThread().getId();
        if (currentKey == MainThreadId.mainThreadId) {
            this.fallbackValue = obj;
            return;
        }
        // Writers from other threads serialize on the lock so two concurrent newWith copies cannot
        // each drop the other's entry; getValue skips the lock and reads whichever map the
        // AtomicReference holds.
        synchronized (this.lock) {
            ThreadMap keyedStorage = (ThreadMap) ((AtomicReference) this.storage).get();
            if (!keyedStorage.trySet(currentKey, obj)) {
                ((AtomicReference) this.storage).set(keyedStorage.newWith(currentKey, obj));
            }
        }
    }

    public void recordBehavior(RecordUpdater updater, Object obj) {
        String platform = (String) obj;
        Intrinsics.checkNotNullParameter(platform, "platform");
        FlagOrTodayAction freshness = (FlagOrTodayAction) this.fallbackValue;
        AdBehaviorRecordsStore store = (AdBehaviorRecordsStore) this.storage;
        // A missing timestamp defaults to 0; the freshness check decides from it whether the saved
        // records may be kept.
        boolean booleanValue = (Boolean) freshness.invoke(PreferenceStore2.prefs.getLong("lastRecordBehaviorTs", 0L));
        LinkedHashMap linkedHashMap = store.records;
        // Stale records are dropped by starting again from an empty map.
        LinkedHashMap updated = new LinkedHashMap(!booleanValue ? MapsKt.emptyMap() : linkedHashMap);
        AplRecord record = (AplRecord) updated.get(platform);
        if (record == null) {
            record = new AplRecord(0);
        }
        MultiTaskFunction logger = (MultiTaskFunction) this.lock;
        logger.invoke("[APL Record] before record behavior:" + record);
        updater.update(record);
        updated.put(platform, record);
        logger.invoke("[APL Record] after record behaviors:" + updated);
        // Working on a copy lets the shared store.records be cleared and refilled from it here, so
        // entries dropped as stale leave the shared map too.
        linkedHashMap.clear();
        linkedHashMap.putAll(updated);
        Map mutableMap = new LinkedHashMap(MapsKt.mapCapacity(updated.size()));
        for (Map.Entry entry : (Set<Map.Entry>) updated.entrySet()) {
            Object key = entry.getKey();
            AplRecord value = (AplRecord) entry.getValue();
            // Null values become an empty Records(0) so every key is still serialized.
            mutableMap.put(key,
                    value == null ? new AdBehaviorRecordsStore.Records(0)
                    : new AdBehaviorRecordsStore.Records(value.requestCount, value.showCount, value.clickCount,
                            value.failCount, value.materialRequestCount, value.materialFailCount));
        }
        PreferenceStore2.putString("cBiddingAdBehaviorsRecords", store.jsonParser.encodeToString(store.serializerHolder, mutableMap));
        PreferenceStore2.putLong(System.currentTimeMillis(), "lastRecordBehaviorTs");
    }

    public Object getValue() {
        long currentKey = Thread.currentThread().getId();
        if (currentKey == MainThreadId.mainThreadId) {
            return this.fallbackValue;
        }
        ThreadMap keyedStorage = (ThreadMap) ((AtomicReference) this.storage).get();
        return keyedStorage.get(currentKey);
    }
}
