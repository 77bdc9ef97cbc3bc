/*
 * Sums the integer counts stored per CacheGroup for every group whose platform and ads type both
 * match a request key. entries maps groups to numbers; store is a MultiTaskFunction created with 2
 * and is not read by sumMatching.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ValueSumMap {
    public final LinkedHashMap entries;
    public final kotlin.jvm.functions.Function1 store;

    public ValueSumMap() {
        super();
        MultiTaskFunction counterStore = new MultiTaskFunction(2);
        this.store = counterStore;
        this.entries = new LinkedHashMap<>();
    }

    /**
     * Example: groups (p1, banner) holding 2 and 3 and (p2, banner) holding 4 give 5 for a p1
     * banner key. No match returns 0. Intrinsics.areEqual treats two nulls as equal.
     */
    public final int sumMatching(AdRequestMonitor.CacheKeyRequest cacheKey) {
        LinkedHashMap map = this.entries;
        LinkedHashMap matching = new LinkedHashMap<>();
        // Keys must be CacheGroup and values must be Number, or the casts throw
        // ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            CacheGroup cacheGroup = (CacheGroup) entry.getKey();
            if (Intrinsics.areEqual(cacheGroup.platform, cacheKey.platform) && Intrinsics.areEqual(cacheGroup.adsType, cacheKey.adsType)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable iterable = matching.values();
        int sum = 0;
        for (Number number : (Iterable<Number>) iterable) {
            sum += number.intValue();
        }
        return sum;
    }
}
