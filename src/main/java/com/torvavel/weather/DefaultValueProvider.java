/*
 * Flow base value that carries a mutable enabled flag and reports one Sentinel object, shared by
 * every instance, as its payload.
 */
package com.torvavel.weather;

public final class DefaultValueProvider extends Flow.Base implements ProvidedValue2 {
    public static final Sentinel SHARED_MARKER = new Sentinel();
    public final Sentinel marker = SHARED_MARKER;
    public boolean enabled;

    @Override
    public final Object getPayload() {
        return this.marker;
    }

    public DefaultValueProvider(final boolean enabled) {
        this.enabled = enabled;
    }

    // Sentinel marker class - public nested class
    public static final class Sentinel {
    }
}
