package com.torvavel.weather;

import java.util.Set;

/**
 * A content type given as a set of Android autofill hints.
 */
public final class ContentTypeSet implements ContentType {
    public final Set<String> values;

    public ContentTypeSet(Set<String> values) {
        this.values = values;
    }
}
