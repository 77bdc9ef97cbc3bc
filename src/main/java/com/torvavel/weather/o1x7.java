package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

/** lazy { }: a value made by initializer on first use, once, under a lock. */
public final class o1x7 {
    public static <T> SynchronizedLazy<T> S(Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }
}
