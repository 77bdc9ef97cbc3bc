/*
 * Polls the channel once without suspending and returns the received value as a
 * ChannelEvent.Value, or null when tryReceive reports a failure.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullableValueSupplier extends Lambda implements Function0 {
    public final ChannelQueue provider;

    public NullableValueSupplier(ChannelQueue queue) {
        super(0);
        this.provider = queue;
    }

    @Override
    public final Object invoke() {
        Object value = this.provider.tryReceive();
        if (value instanceof ReceiveResult.Failed) {
            value = null;
        }
        // Any non-failed result that is not a ChannelEvent.Value makes this cast throw
        // ClassCastException.
        return (ChannelEvent.Value) value;
    }
}
