/*
 * Extends dP with an observers field of type l60, keyed by ObservableSource and holding
 * NullValueObserver instances that implement the lifecycle Observer interface.
 */
package com.torvavel.weather;

public class ObserverRegistry<T> extends dP<T> {
    public final l60<ObservableSource<?>, ObserverRegistry.NullValueObserver<?>> observers = new l60<>();

    public static final class NullValueObserver<V> implements androidx.lifecycle.Observer<V> {
        @Override
        public final void onChanged(V obj) {
            throw null;
        }
    }
}
