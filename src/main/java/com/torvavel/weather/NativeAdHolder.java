/*
 * Holds one NativeAdHelper, created with the holder.
 */
package com.torvavel.weather;

public final class NativeAdHolder {
    public final NativeAdHelper helper = new NativeAdHelper();
}
