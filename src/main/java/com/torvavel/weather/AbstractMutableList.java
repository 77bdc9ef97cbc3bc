/*
 * Abstract list base that routes the standard List remove(int) and size() through final methods to
 * the abstract removeAt and getSize, so subclasses implement those two instead and also must
 * supply Renderable.
 */
package com.torvavel.weather;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractMutableList<E> extends AbstractList<E> implements List<E>, Renderable {

    @Override
    public abstract void add(int index, E element);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    public abstract E removeAt(int index);

    @Override
    public abstract E set(int index, E element);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
