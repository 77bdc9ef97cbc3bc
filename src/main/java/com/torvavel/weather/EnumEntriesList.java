/*
 * Exposes an enum's entries array as a read-only list. Lookups use the element's ordinal to index
 * the array directly and then compare by identity, so contains, indexOf and lastIndexOf take
 * constant time. Serialization writes an EnumEntriesProxy in place of this object, and direct
 * deserialization is refused.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class EnumEntriesList<T extends Enum<T>> extends BaseReadOnlyList implements EnumEntriesView, Serializable {
    /**
     * Lookups assume entries[i] has ordinal i. A constant stored at any other index would not be
     * found.
     */
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Always throws, so a list can be restored only through the proxy that writeReplace
        // produces.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesProxy(this.entries);
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        Intrinsics.checkNotNullParameter(this.entries, "<this>");
        // A constant of another enum type with ordinal 1 finds entries[1], fails the identity
        // check and gives false.
        return (ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null) == element2;
    }

    @Override
    public Object get(int index) {
        BaseReadOnlyList.Companion.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        Intrinsics.checkNotNullParameter(this.entries, "<this>");
        return (ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null) == element2 ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        Intrinsics.checkNotNullParameter(this.entries, "<this>");
        // The result is the same as indexOf, because each constant can match only at its own
        // ordinal.
        return (ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null) == element2 ? ordinal : -1;
    }
}
