package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Passes each provider this handler receives straight to OptionalProvider.HDYaa.
 */
public final class W implements Deferred.DeferredHandler {
    @Override
    public final void handle(Provider provider) {
        OptionalProvider.HDYaa(provider);
    }
}
