/*
 * Continuation for a channel's receiveCatching: when resumed, it stores the result, marks itself
 * as resuming and calls receiveCatching again, wrapping a finished value in a ChannelResult.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "kotlinx.coroutines.channels.BufferedChannel", f = "BufferedChannel.kt", l = 739, m = "receiveCatching-JP2dKIU$suspendImpl")
public final class ReceiveCatchingContinuation<E> extends ContinuationWrapper {
    public int label;
    public Object result;
    public final ChannelQueue<E> channel;

    public ReceiveCatchingContinuation(ChannelQueue<E> channel, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the suspend implementation that this continuation is resuming
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        Object receiveCatchingR6c82eM = ChannelQueue.receiveCatching(this.channel, this);
        // The suspended marker is passed on as is so the caller also suspends; only a completed
        // value is boxed.
        return receiveCatchingR6c82eM == CoroutineSingletons.COROUTINE_SUSPENDED ? receiveCatchingR6c82eM : new ChannelResult<>(receiveCatchingR6c82eM);
    }
}
