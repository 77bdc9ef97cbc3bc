/*
 * Holds one static LazyValue whose initializer, Initializer.INSTANCE, produces
 * DebugIndication.INSTANCE.
 */
package com.torvavel.weather;

public final class LazyHolder4 {
    public static final LazyValue debugIndicationLazy;

    static {
        debugIndicationLazy = new LazyValue<>(Initializer.INSTANCE);
    }
}
