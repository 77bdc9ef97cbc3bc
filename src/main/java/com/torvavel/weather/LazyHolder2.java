/*
 * Shared LazyValue built around NullInvoker, whose invoke always returns null.
 */
package com.torvavel.weather;

public final class LazyHolder2 {
    public static final LazyValue lazyInstance = new LazyValue(NullInvoker.INSTANCE);
}
