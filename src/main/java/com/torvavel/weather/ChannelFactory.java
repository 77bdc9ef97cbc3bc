/*
 * Chooses a channel implementation from a requested capacity and an overflow strategy.
 */
package com.torvavel.weather;

public final class ChannelFactory {
    public static ChannelQueue createChannel(int n, int n2, BufferOverflow bufferOverflow) {
        // Bit 2 of the mask means no overflow strategy was passed.
        if ((n2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        // Capacities -2 and -1 are special cases, 0 and Integer.MAX_VALUE get their own queues,
        // and any other value is a fixed buffer. For example, n=0 with SUSPEND gives a
        // zero-capacity ChannelQueue, while n=0 with DROP_OLDEST gives an ArrayChannel of capacity
        // 1.
        if (n != -2) {
            if (n != -1) {
                if (n == 0) {
                    if (bufferOverflow == BufferOverflow.SUSPEND) {
                        return new ChannelQueue<>(0, null);
                    }
                    return new ArrayChannel<>(1, bufferOverflow, null);
                } else if (n != Integer.MAX_VALUE) {
                    if (bufferOverflow != BufferOverflow.SUSPEND) {
                        return new ArrayChannel<>(n, bufferOverflow, null);
                    }
                    return new ChannelQueue<>(n, null);
                } else {
                    return new ChannelQueue<>(Integer.MAX_VALUE, null);
                }
            }
            // For -1, only the default SUSPEND is accepted, and the result is a one-element
            // ArrayChannel set to DROP_OLDEST.
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            BufferOverflow bufferOverflow2 = BufferOverflow.DROP_OLDEST;
            return new ArrayChannel<>(1, bufferOverflow2, null);
        }
        // For -2 with SUSPEND, the capacity comes from S0.oCUgn.KeS; with any other strategy the
        // result is a one-element ArrayChannel using that strategy.
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            Object object = ChannelQueue.MARKER;
            S0.HDYaa.getClass();
            int n3 = S0.oCUgn.KeS;
            return new ChannelQueue<>(n3, null);
        }
        return new ArrayChannel<>(1, bufferOverflow, null);
    }
}
