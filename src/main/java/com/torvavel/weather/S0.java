/*
 * An interface joining LogHolder and ChannelReceiver. Its nested holder reads the
 * kotlinx.coroutines.channels.defaultBuffer system property through FontProvider.
 */
package com.torvavel.weather;

public interface S0<E> extends LogHolder<E>, ChannelReceiver<E> {
    S0.oCUgn HDYaa = S0.oCUgn.oCUgn;

    final class oCUgn {
        public static final S0.oCUgn oCUgn = new S0.oCUgn();
        public static final int KeS = (int) FontProvider.getSystemPropertyLong(64, 1, Integer.MAX_VALUE - 1, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
