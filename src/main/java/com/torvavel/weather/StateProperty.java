/*
 * Property that can be read either through get or by invoking it as a no-argument function.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public interface StateProperty<V> extends PrefProperty<V>, Function0<V> {
    Object getDelegate();
    Getter<V> getGetter();
    V get();

    interface Getter<V> extends PrefProperty.Getter<V>, Function0<V> {
    }
}
