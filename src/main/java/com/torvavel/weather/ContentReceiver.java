package com.torvavel.weather;

/**
 * Implementations handle the given payload and return a ContentInfoCompat.
 */
public interface ContentReceiver {
    ContentInfoCompat onReceiveContent(ContentInfoCompat payload);
}
