/*
 * Implements StateRegistry by passing every call (provider registration, save, restore lookup and
 * the saveability check) straight to the wrapped ArgumentsMap and returning its result unchanged.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Map;

public final class DelegatingValueSource implements StateRegistry {
    public final ConditionalKeyAction source;
    public final ArgumentsMap delegate;

    public DelegatingValueSource(ArgumentsMap argumentsMap, ConditionalKeyAction conditionalKeyAction) {
        this.source = conditionalKeyAction;
        this.delegate = argumentsMap;
    }

    @Override
    public final StateRegistry.Entry registerProvider(String str, Function0<? extends Object> function0) {
        // Key and provider go unchanged to the delegate, which also supplies the returned entry.
        return this.delegate.registerProvider(str, function0);
    }

    @Override
    public final Map<String, List<Object>> performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }
}
