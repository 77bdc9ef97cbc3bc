/*
 * Subscription tied to a channel. A response is passed to the shared logger together with the
 * channel, and a failure first tries to close the channel with the error.
 */
package com.torvavel.weather;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationImpl<E> extends ChannelSubscription implements ContinuationInterface<E> {
    public ContinuationImpl(CoroutineContext contextRef, ChannelQueue channelQueue) {
        super(contextRef, channelQueue);
    }

    @Override
    public final ContinuationImpl getSelf() {
        return this;
    }

    @Override
    public final void onResponse(Object obj) {
        Unit unit = (Unit) obj;
        LogHolder.LOGGER.handle(this.channel);
    }

    @Override // com.torvavel.weather.ChannelSubscription
    public final void handleException(boolean z, Throwable th) {
        // The error goes to the context's error handler only when close(false, th) returns false
        // and z is false.
        if (!this.channel.close(false, th) && !z) {
            CoroutineErrorHandler.handleException(this.context, th);
        }
    }
}
