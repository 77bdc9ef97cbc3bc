/*
 * Runs the per-load lookups against registry.KeS(). getLoadData asks each model loader registered
 * for model to build load data at width by height, and getCacheKeys derives a de-duplicated key
 * list from that same data. Both lists are built only while their has- flag is false, then
 * returned as they are on later calls. getTransformation and getSourceEncoder search by exact
 * class and then by supertype, and getLoadPath consults a shared load-path cache before building a
 * new path.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the parameters of a single load and looks up the transformations, load paths,
 * source encoders, load data and cache keys that apply to it.
 */
public final class DecodeHelper<Transcode> {

    public final ArrayList loadDataList = new ArrayList<>();
    public final ArrayList cacheKeys = new ArrayList<>();
    public md context;
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public VU resourceOptions;
    public Class<Transcode> transcodeClass;
    public rC loadContext;
    public Qq registry;
    public boolean isCacheable;
    public ni.HDYaa diskCacheStrategy;
    public KZ options;
    public fb7 transcoders;
    public boolean hasLoadDataList;
    public boolean hasCacheKeys;
    public boolean requireTransformation;


    /**
     * Tries an exact match in transcoders, then the first entry whose key is a supertype, in the
     * map's iteration order. With no match it throws only when the map is empty and
     * requireTransformation is set, and otherwise returns em0.KeS. For example, a map holding only
     * one unrelated type with requireTransformation true still returns em0.KeS.
     */
    public final <Z> Vj0<Z> getTransformation(Class<Z> resourceClass) {
        Vj0<Z> result = (Vj0<Z>) transcoders.get(resourceClass);
        if (result == null) {
            // Fall back to a transformation registered for a supertype.
            for (Object item : transcoders.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (((Class) entry.getKey()).isAssignableFrom(resourceClass)) {
                    result = (Vj0<Z>) entry.getValue();
                    break;
                }
            }
        }
        if (result != null) {
            return result;
        } else {
            if (transcoders.isEmpty() && requireTransformation) {
                throw new IllegalArgumentException(
                        "Missing transformation for " + resourceClass + ". If you wish to"
                                + " ignore unknown resource types, use the optional transformation methods.");
            } else {
                return (Vj0<Z>) em0.KeS;
            }
        }
    }

    /**
     * Builds the lookup key from dataClass, resourceClass and transcodeClass, reusing a key object
     * parked in the cache's AtomicReference instead of allocating one per call. A cache miss
     * builds a path from the registry's decode paths, or leaves it null when there are none. A
     * cached value equal to JH.HDYaa skips both branches, and the method returns null.
     */
    public final <Data> IH<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        s20 glideRegistry = registry.KeS();
        Class<?> resourceClass2 = resourceClass;
        Class<Transcode> transcodeClass2 = transcodeClass;
        JH loadPathCache = glideRegistry.v8nJV;
        AtomicReference<DO> keyHolder = loadPathCache.KeS;
        IH result = null;
        // getAndSet(null) hands the parked key to only one caller; a concurrent caller finds null
        // and makes a fresh DO.
        DO key = keyHolder.getAndSet(null);
        if (key == null) {
            key = new DO();
        }
        key.oCUgn = dataClass;
        key.KeS = resourceClass2;
        key.HDYaa = transcodeClass2;
        IH cached;
        synchronized (loadPathCache.oCUgn) {
            cached = loadPathCache.oCUgn.get(key);
        }
        // The key goes back only after the read under the map's lock, since only the read uses it.
        loadPathCache.KeS.set(key);
        if (!JH.HDYaa.equals(cached)) {
            if (cached == null) {
                ArrayList decodePaths = glideRegistry.EA(dataClass, resourceClass2, transcodeClass2);
                if (!decodePaths.isEmpty()) {
                    result = new IH<>(dataClass, resourceClass2, transcodeClass2, decodePaths, glideRegistry.PpPU4);
                }
                // Called even when result is null, so an empty set of decode paths also reaches
                // the cache.
                glideRegistry.v8nJV.oCUgn(dataClass, resourceClass2, transcodeClass2, result);
            } else {
                result = cached;
            }
        }
        return result;
    }

    /**
     * Loaders that return null for this model and size are skipped, so the list can be shorter
     * than the loader list, or empty.
     */
    public final ArrayList getLoadData() {
        if (!hasLoadDataList) {
            hasLoadDataList = true;
            loadDataList.clear();
            List modelLoaders = registry.KeS().G5D(model);
            for (int i = 0, size = modelLoaders.size(); i < size; i++) {
                AN.oCUgn current = ((AN) modelLoaders.get(i))
                        .KeS(model, width, height, resourceOptions);
                if (current != null) {
                    loadDataList.add(current);
                }
            }
        }
        return loadDataList;
    }

    /**
     * Scans entries in order under the registry's lock and takes the first whose class is the
     * data's class or a supertype, so registration order decides between overlapping entries; no
     * match throws s20.EA.
     */
    public final <X> li<X> getSourceEncoder(X data) {
        mi encoderRegistry = registry.KeS().KeS_4;
        Class dataClass = data.getClass();
        li encoder = null;
        synchronized (encoderRegistry) {
            for (Object item : encoderRegistry.oCUgn) {
                mi.oCUgn entry = (mi.oCUgn) item;
                if (entry.oCUgn.isAssignableFrom(dataClass)) {
                    encoder = entry.KeS;
                    break;
                }
            }
        }
        if (encoder == null) {
            throw new s20.EA(com.bytedance.sdk.openadsdk.core.oCUgn.PpPU4(data.getClass(),
                    "Failed to find source encoder for data class: "));
        }
        return encoder;
    }

    /**
     * Calls getLoadData, so it also fills the load-data list. Each primary key is added before
     * that entry's alternate keys, and contains() drops repeats while keeping first-seen order.
     * For example, A with key k1 and alternates [k2], followed by B with key k2, gives [k1, k2].
     */
    public final ArrayList getCacheKeys() {
        if (!hasCacheKeys) {
            hasCacheKeys = true;
            cacheKeys.clear();
            ArrayList loadData = getLoadData();
            for (int i = 0, size = loadData.size(); i < size; i++) {
                AN.oCUgn data = (AN.oCUgn) loadData.get(i);
                if (!cacheKeys.contains(data.oCUgn)) {
                    cacheKeys.add(data.oCUgn);
                }
                List alternateKeys = data.KeS;
                for (int j = 0; j < alternateKeys.size(); j++) {
                    if (!cacheKeys.contains(alternateKeys.get(j))) {
                        cacheKeys.add(alternateKeys.get(j));
                    }
                }
            }
        }
        return cacheKeys;
    }
}
