/*
 * Holds three weak-keyed lookup tables from link annotations or keys to their spans. An entry
 * disappears once its key is no longer strongly reachable elsewhere.
 */
package com.torvavel.weather;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class LinkSpanCache {
    public final WeakHashMap<UrlAnnotation, URLSpan> urlSpansByRange = new WeakHashMap<>();
    public final WeakHashMap<EventListenerHost.Key<LinkAnnotation.Url>, URLSpan> urlSpansByKey = new WeakHashMap<>();
    public final WeakHashMap<EventListenerHost.Key<LinkAnnotation>, ClickableLinkSpan> spanOwners = new WeakHashMap<>();
}
