/*
 * Base collection whose size comes from the subclass's count; subclasses implement count and
 * iterator.
 */
package com.torvavel.weather;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, Marker10 {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
