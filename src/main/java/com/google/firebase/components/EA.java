package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Stateless provider; get delegates entirely to OptionalProvider.oCUgn on every call.
 */
public final class EA implements Provider {
    @Override
    public final Object get() {
        return OptionalProvider.oCUgn();
    }
}
