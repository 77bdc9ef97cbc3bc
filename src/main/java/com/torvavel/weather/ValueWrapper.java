/*
 * Wraps an EntryKey, with equality and hashing derived from the key alone, so wrappers of equal
 * keys are equal and hash alike.
 */
package com.torvavel.weather;

public final class ValueWrapper implements MarkerInterface {
    public final EntryKey key;

    public ValueWrapper(EntryKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return this.key.equals(((ValueWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
