/*
 * Gives a Kotlin abstract collection the java.util.Set rules for equality and hashing. Another
 * object is equal when it is a Set of the same size whose elements this set all contains. The hash
 * is the sum of the element hashes, with null counted as 0.
 */
package com.torvavel.weather;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSet2<E> extends AbstractCollection<E> implements Set<E> {
    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        int otherSize;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        otherSize = ((Collection) obj).size();
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "other");
        if (size() != otherSize) {
            return false;
        }
        return containsAll(set);
    }

    @Override
    public final int hashCode() {
        E next;
        Iterator<E> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            next = it.next();
            i += next == null ? 0 : next.hashCode();
        }
        return i;
    }
}
