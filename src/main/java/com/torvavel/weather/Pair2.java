/*
 * Immutable pair of two untyped references; callers cast each side themselves.
 */
package com.torvavel.weather;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
