/*
 * Abstract mutable set for Kotlin interop whose size() defers to the subclass's computeSize() on
 * every call; the subclass supplies the iterator that AbstractSet needs.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.markers.KMutableSet;
import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    public abstract int computeSize();

    @Override // java.util.AbstractCollection
    public final int size() {
        return computeSize();
    }
}
