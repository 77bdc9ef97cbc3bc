/*
 * Describes a loader that says whether it can handle a model and, given the model, two integers
 * and cache options, builds a LoadData. The LoadData pairs a cache key with the Request that
 * fetches the data.
 */
package com.torvavel.weather;

import com.bumptech.glide.util.Preconditions;
import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    public static final class LoadData<Data> {
        public final DigestableKey sourceKey;
        public final Request<Data> fetcher;
        public final List<DigestableKey> alternateKeys;

        public LoadData(DigestableKey digestableKey, Request<Data> request) {
            // This constructor always uses the shared immutable empty list, so a LoadData built
            // here has no alternate keys.
            List<DigestableKey> list = Collections.emptyList();
            // Each check throws NullPointerException with the given message, so a null key or
            // request fails before any field is set.
            Preconditions.checkNotNull(digestableKey, "Argument must not be null");
            this.sourceKey = digestableKey;
            Preconditions.checkNotNull(list, "Argument must not be null");
            this.alternateKeys = list;
            Preconditions.checkNotNull(request, "Argument must not be null");
            this.fetcher = request;
        }

        public LoadData() {
            throw null;
        }
    }

    /**
     * Callers are expected to use handles(model) to find out which loader accepts a model.
     */
    LoadData<Data> buildLoadData(Model model, int i, int i2, CacheOptions cacheOptions);

    boolean handles(Model model);
}
