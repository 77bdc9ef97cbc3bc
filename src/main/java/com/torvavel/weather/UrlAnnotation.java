/*
 * Immutable holder for a URL string that compares, hashes and prints by that string alone.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

@ImmutableMarker
public final class UrlAnnotation implements EventListenerHost.EventListener {

    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        // Intrinsics.areEqual compares by equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.url, ((UrlAnnotation) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        // Yields "UrlAnnotation(url=" followed by the URL and a closing parenthesis.
        return ObjectFactory.appendChar(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
