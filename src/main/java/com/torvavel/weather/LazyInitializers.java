package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy holder; kind 0 builds the shared TimerManager.
 */
public final class LazyInitializers implements Function0 {
    public final int kind;

    public LazyInitializers(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        return new TimerManager();
    }
}
