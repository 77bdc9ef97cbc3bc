/*
 * Read-only access to frame entries, their metadata converter, and a completeness flag.
 */
package com.torvavel.weather;

import java.util.List;

public interface ListingSource<K, A> {
    List<FrameEntry<K>> getEntries();

    TypeConverter<K, A> getMetadata();

    boolean isComplete();
}
