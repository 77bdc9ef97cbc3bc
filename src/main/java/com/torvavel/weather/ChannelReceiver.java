/*
 * Receiving end of a channel, offering non-waiting, iterating and callback-resumed reads plus
 * cancellation with a cause.
 */
package com.torvavel.weather;

import java.util.concurrent.CancellationException;

public interface ChannelReceiver<E> {
    void cancel(CancellationException cause);

    Object poll();

    ReceiveIterator<E> iterator();

    Object receive(ResumeCallback continuation);
}
