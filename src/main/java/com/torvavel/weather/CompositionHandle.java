package com.torvavel.weather;

/**
 * Declares only these four operations; the disposal and activity rules belong to implementations.
 */
public interface CompositionHandle {
    boolean isDisposed();

    boolean isActive();

    void dispose();

    void setContent(Mp<? super Composer2, ? super Integer, UnitObject> content);
}
