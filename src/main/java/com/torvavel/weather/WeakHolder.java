/*
 * WeakReference subclass that takes an untyped referent and casts it to T.
 */
package com.torvavel.weather;

import java.lang.ref.WeakReference;

public final class WeakHolder<T> extends WeakReference<T> {

    public WeakHolder(Object referent) {
        super((T) referent);
    }
}
