/*
 * StoredValue that holds the set of strings passed to its constructor.
 */
package com.torvavel.weather;

import java.util.Set;

public final class StringSetHolder implements StoredValue {
    public final Set<String> values;

    public StringSetHolder(Set<String> set) {
        this.values = set;
    }
}
