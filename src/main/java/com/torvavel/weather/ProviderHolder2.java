/*
 * Process-wide atomic reference to the current BindingFactory, initially the default holder
 * instance.
 */
package com.torvavel.weather;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder2 {
    public static final AtomicReference<BindingFactory> stateHolder = new AtomicReference<>(BindingFactory.DefaultHolder.instance);
}
