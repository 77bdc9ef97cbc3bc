/*
 * Decides, for each ad network and ad type key, whether an ad request may go ahead, and hands each
 * caller a deferred boolean. All state sits in an insertion-ordered map of pending deferreds, and
 * the instance lock guards it. If inventory has stock, the key's deferred completes with true. If
 * the limiter sum is zero or below, it completes with false. Otherwise callers with the same key
 * wait on one shared, unfinished deferred.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class AdRequestCoordinator implements AdRequestMonitor {
    public final ValueSumMap limiter;
    public final InventoryManager inventory;
    public final LogFunctionAdapter logger;
    /**
     * Maps each key to the one deferred that all waiting callers for that key share; the first two
     * branches of acquire remove the entry once they settle it.
     */
    public final LinkedHashMap pending;

    public AdRequestCoordinator(ValueSumMap limiter, InventoryManager inventory, LogFunctionAdapter logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.limiter = limiter;
        this.inventory = inventory;
        this.logger = logger;
        this.pending = new LinkedHashMap();
    }

    /**
     * Runs under the instance lock so the lookup and insert on pending happen as one step.
     * Inventory is checked first, so stock wins even when the limiter sum is zero.
     */
    public final CompletableDeferred<Boolean> acquire(AdRequestMonitor.CacheKeyRequest key) {
        synchronized (this) {
            // A positive count resolves the pending deferred with true, creating one if none
            // exists, so earlier waiters and this caller all see true.
            if (this.inventory.count(key) > 0) {
                this.logger.getClass();
                UnitObject unit = UnitObject.INSTANCE;
                LinkedHashMap map = this.pending;
                final CompletableDeferred receiver;
                Object value = map.get(key);
                if (value == null) {
                    value = CompletableDeferredKt.CompletableDeferred(null);
                    map.put(key, value);
                }
                receiver = (CompletableDeferred)value;
                receiver.complete(true);
                // Dropping the settled entry means the next acquire for this key starts a fresh
                // deferred.
                pending.remove(key);
                return receiver;
            } else if (this.limiter.sumMatching(key) <= 0) {
                this.logger.getClass();
                UnitObject unit = UnitObject.INSTANCE;
                final CompletableDeferred existing = (CompletableDeferred)this.pending.get(key);
                if (existing != null) {
                    existing.complete(false);
                }
                final CompletableDeferred removed = (CompletableDeferred)this.pending.remove(key);
                // When nothing was pending, a new deferred is made so this caller still gets a
                // completed false.
                final CompletableDeferred refused = removed != null ? removed : CompletableDeferredKt.CompletableDeferred(null);
                refused.complete(false);
                return refused;
            } else {
                this.logger.getClass();
                UnitObject unit = UnitObject.INSTANCE;
                LinkedHashMap map = this.pending;
                final CompletableDeferred receiver;
                Object value = map.get(key);
                if (value == null) {
                    value = CompletableDeferredKt.CompletableDeferred(null);
                    map.put(key, value);
                }
                receiver = (CompletableDeferred)value;
            }
            // Only the waiting branch reaches this line, so it returns the entry just stored.
            return (CompletableDeferred)this.pending.get(key);
        }
    }

    @Override
    public final CompletableDeferred<Boolean> loadBanner(String adsType) {
        Intrinsics.checkNotNullParameter(adsType, "adsType");
        // The network part of the key is fixed, so banner requests of the same type share one
        // pending deferred.
        AdRequestMonitor.CacheKeyRequest key = new AdRequestMonitor.CacheKeyRequest("admob_bd", adsType);
        return this.acquire(key);
    }
}
