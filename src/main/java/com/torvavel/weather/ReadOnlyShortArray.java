/*
 * Presents a short array as a read-only Collection of UnsignedShort values. Queries scan the array
 * directly, iteration wraps each element in a new UnsignedShort, and every mutating method throws
 * UnsupportedOperationException. The array is held by reference, not copied, so writes made to it
 * through another reference show up in this collection.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReadOnlyShortArray implements Collection, Iterable_Marker {
    public final short[] storage;

    public ReadOnlyShortArray(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Only UnsignedShort can match; for example, a Short with the same value returns false.
        if (!(o instanceof UnsignedShort)) {
            return false;
        }
        short value = ((UnsignedShort) o).data;
        // This is a linear scan over the raw 16-bit values, so the comparison works on the stored
        // bits whatever their sign.
        for (short element : storage) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument returns true. Any element that is not an UnsignedShort returns false,
        // and duplicates are each checked on their own.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (!(element instanceof UnsignedShort)) {
                    return false;
                }
                short value = ((UnsignedShort) element).data;
                boolean found = false;
                for (short stored : storage) {
                    if (stored == value) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isSameType = o instanceof ReadOnlyShortArray;
        boolean equal = false;
        if (isSameType) {
            short[] otherStorage = ((ReadOnlyShortArray) o).storage;
            // areEqual calls equals on the array, which for arrays compares identity, so two
            // wrappers are equal only when they share the same storage array.
            if (Intrinsics.areEqual(storage, otherStorage)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array's contents; an empty array hashes to 1.
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        // Duplicates count toward the size, so a collection over {5, 5} is not empty and has size
        // 2.
        return storage.length == 0;
    }

    @Override
    public final Iterator<UnsignedShort> iterator() {
        // Each call creates a new iterator starting at index 0, so separate iterations do not
        // affect each other.
        return new ReadOnlyShortArrayIterator(storage);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        return "UShortArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public static final class ReadOnlyShortArrayIterator implements Iterator, Iterable_Marker {
        /**
         * The index starts at 0 and only increases.
         */
        public int index;
        public final short[] storage;

        public ReadOnlyShortArrayIterator(short[] storage) {
            this.storage = storage;
        }

        @Override
        public final boolean hasNext() {
            return index < storage.length;
        }

        @Override
        public final Object next() {
            int current = this.index;
            short[] values = storage;
            if (current >= values.length) {
                // Past the end, next throws with the index as its message; for example, a third
                // call on a 2-element array throws "2".
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = current + 1;
            short value = values[current];
            // Each call wraps the value in a new UnsignedShort; nothing is cached.
            return new UnsignedShort(value);
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
