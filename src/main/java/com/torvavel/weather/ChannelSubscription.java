/*
 * Coroutine job that also serves as a channel. Sending, receiving, polling, iteration and close
 * handlers are all delegated to the wrapped ChannelQueue. Cancellation is the one path that
 * touches both objects: it cancels the queue and then passes the same exception to this job. An
 * incoming cancel is ignored when the job has already failed or is completing while cancelling.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public class ChannelSubscription<E> extends S<UnitObject> implements S0<E> {
    public final ChannelQueue channel;

    public ChannelSubscription(ArrayElement arrayElement, ChannelQueue channelQueue) {
        super(arrayElement, true);
        this.channel = channelQueue;
    }

    @Override
    public final boolean Azx() {
        return this.channel.Azx();
    }

    @Override
    public final Object EA(Continuation continuation2, Object obj) {
        return this.channel.EA(continuation2, obj);
    }

    @Override
    public final void KeS(CancellationException cancellationException) {
        // Reads the current job state once, so the check below sees a single snapshot of that
        // state.
        Object state = pgTFj();
        if ((state instanceof FailedState) || ((state instanceof JobCore.Completing) && ((JobCore.Completing) state).isCancelling())) {
            return;
        }
        // When no exception is given, a CancelException is built from YkRu() with this job as its
        // source.
        wvv8(cancellationException != null ? cancellationException : new CancelException(YkRu(), null, this));
    }

    @Override
    public final Object oCUgn(E e) {
        return this.channel.oCUgn(e);
    }

    @Override
    public final Object W() {
        return this.channel.W();
    }

    @Override
    public final void ju2Q(CloseHandler closeHandler) {
        this.channel.ju2Q(closeHandler);
    }

    @Override
    public final ElementIterator<E> iterator() {
        // Each call returns a new iterator bound to the wrapped queue.
        return this.channel.new ItemIterator();
    }

    @Override
    public final Object qar(ContinuationFrame frame) {
        ChannelQueue channelQueue = this.channel;
        channelQueue.getClass();
        // Receiving is handed to ChannelQueue.receiveFrom, and its result is returned unchanged.
        Object result = ChannelQueue.receiveFrom(channelQueue, frame);
        CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final void wvv8(CancellationException cancellationException) {
        // The queue is cancelled first, and then the same exception is passed to LJ for this job.
        this.channel.cancelInternal(true, cancellationException);
        LJ(cancellationException);
    }
}
