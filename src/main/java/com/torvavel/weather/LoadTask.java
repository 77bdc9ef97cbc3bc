/*
 * Wraps a call to FontLoader.loadFont with a fixed key, context, binding and mode, so it can be
 * handed to an executor as a Callable and return its result.
 */
package com.torvavel.weather;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final String key;

    public final Context context;

    public final ManagerPlaceBinding binding;

    public final int mode;

    public LoadTask(String str, Context context, ManagerPlaceBinding binding, int i) {
        this.key = str;
        this.context = context;
        this.binding = binding;
        this.mode = i;
    }

    @Override
    public final Object call() {
        return FontLoader.loadFont(this.key, this.context, this.binding, this.mode);
    }
}
