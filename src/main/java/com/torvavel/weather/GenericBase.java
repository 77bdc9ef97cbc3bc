/*
 * Cloneable generic base whose apply throws NullPointerException immediately.
 */
package com.torvavel.weather;

public class GenericBase<C, T, A> implements Cloneable {
    public final void apply(AppUtil util, int i) {
        throw null;
    }
}
