/*
 * Contract for building a T from a Context and naming the factory classes it depends on.
 */
package com.torvavel.weather;

import android.content.Context;

import java.util.List;

public interface ComponentFactory2<T> {
    T create(Context context);
    List<Class<? extends ComponentFactory2<?>>> dependencies();
}
