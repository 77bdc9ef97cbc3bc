/*
 * Declares a collector that can be rebuilt with a coroutine context, a buffer capacity and an
 * overflow strategy. A static helper fills in the defaulted arguments and then delegates to
 * buffer.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public interface BufferableFlow<T> extends Collector<T> {

    final class DefaultImpls {
        // Bits of mask select which arguments fall back to their defaults
        public static Collector buffer(BufferableFlow bufferableFlow, FlowContext context, int capacity, OverflowStrategy onBufferOverflow, int mask) {
            // Bit 1 swaps in the empty context, bit 2 a capacity of -3 and bit 4 the SUSPEND
            // strategy; e.g. mask 6 keeps the given context but uses -3 and SUSPEND.
            return bufferableFlow.buffer(
                    (mask & 1) != 0 ? EmptyContext.INSTANCE : context,
                    (mask & 2) != 0 ? -3 : capacity,
                    (mask & 4) != 0 ? OverflowStrategy.SUSPEND : onBufferOverflow);
        }
    }

    Collector<T> buffer(CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow);
}
