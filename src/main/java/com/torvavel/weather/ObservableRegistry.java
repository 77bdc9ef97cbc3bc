/*
 * Holds a ValueHolder starting at 0, a loading flag starting false, a raw entries HashMap, and an
 * onComplete Callback.
 */
package com.torvavel.weather;

import java.util.HashMap;

public final class ObservableRegistry {
    public final ValueHolder counter = new ValueHolder(0);
    public boolean isLoading = false;
    public final HashMap entries = new HashMap();

    public interface Callback {
        void onComplete();
    }
}
