package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

/** Builds SharedLazy's value: the typeface provider that LockHolder picks on API 28 and later. */
public final class SharedLazyInitializer implements Function0 {
    @Override
    public final Object invoke() {
        return new FontProvider(14);
    }
}
