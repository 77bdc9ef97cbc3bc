/*
 * Singleton Kotlin no-argument function whose invoke always returns null; LazyHolder2 passes it to
 * its LazyValue.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullInvoker extends Lambda implements Function0 {
    public static final NullInvoker INSTANCE = new NullInvoker(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullInvoker(int i) {
        super(i);
    }
}
