/*
 * Extends dc with getters for size, packed size, maximum width and view configuration, plus
 * measure and a continuation-taking scrollBy.
 */
package com.torvavel.weather;

public interface ViewportBridge extends dc {
    WX getSizeInfo();

    Object measure(XX xx, L4 l4);

    long getPackedSize();

    Object scrollBy(long j, ve veVar, R7 continuation);

    lo0 getViewConfiguration();

    long getMaxWidth();
}
