/*
 * Singleton zero-argument function used as a fallback provider that must never run: invoking it
 * logs an error and throws ProviderException.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultProvider extends Lambda implements Function0 {
    public static final DefaultProvider INSTANCE = new DefaultProvider(0);

    public DefaultProvider(int arity) {
        super(arity);
    }

    @Override // com.torvavel.weather.Function0
    public final Object invoke() {
        Logger3.error("Unexpected call to default provider");
        throw new ProviderException();
    }
}
