package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public final class AdRequestCoordinator implements AdCache2 {
    public final ValueSumMap limiter;
    public final InventoryManager inventory;
    public final LogFunctionAdapter logger;
    public final LinkedHashMap pending;

    public AdRequestCoordinator(ValueSumMap limiter, InventoryManager inventory, LogFunctionAdapter logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.limiter = limiter;
        this.inventory = inventory;
        this.logger = logger;
        this.pending = new LinkedHashMap();
    }

    /**
     * Resolves the receiver for key under this object's lock, so checks and pending-map updates
     * never interleave.
     */
    public final ValueReceiver<Boolean> acquire(AdCache2.CacheKey key) {
        synchronized (this) {
            // Stock on hand: the receiver is completed with true and dropped from pending, so a
            // later call creates a fresh one.
            if (this.inventory.countMatches(key) > 0) {
                this.logger.getClass();
                UnitObject unit = UnitObject.INSTANCE;
                LinkedHashMap map = this.pending;
                final ValueReceiver receiver;
                Object value = map.get(key);
                if (value == null) {
                    value = AlertIconMapper.createReceiver();
                    map.put(key, value);
                }
                receiver = (ValueReceiver)value;
                receiver.onValue(true);
                pending.remove(key);
                return receiver;
            } else if (this.limiter.sumMatching(key) <= 0) {
                this.logger.getClass();
                UnitObject unit = UnitObject.INSTANCE;
                final ValueReceiver existing = (ValueReceiver)this.pending.get(key);
                if (existing != null) {
                    existing.onValue(false);
                }
                final ValueReceiver removed = (ValueReceiver)this.pending.remove(key);
            } else {
                // Otherwise the request stays pending; repeated calls for the same key share one
                // receiver.
                this.logger.getClass();
                UnitObject unit = UnitObject.INSTANCE;
                LinkedHashMap map = this.pending;
                final ValueReceiver receiver;
                Object value = map.get(key);
                if (value == null) {
                    value = AlertIconMapper.createReceiver();
                    map.put(key, value);
                }
                receiver = (ValueReceiver)value;
            }
            return (ValueReceiver)this.pending.get(key);
        }
    }

    @Override
    public final ValueReceiver loadBanner(String adsType) {
        Intrinsics.checkNotNullParameter(adsType, "adsType");
        AdCache2.CacheKey key = new AdCache2.CacheKey("admob_bd", adsType);
        return this.acquire(key);
    }
}
