/*
 * Zero-argument factory that keeps a width and height and builds a new FragmentState from them on
 * every invoke, so nothing is created until a caller asks.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredFactory extends Lambda implements Function0 {
    public final int width;
    public final int height;

    public DeferredFactory(int width, int height) {
        super(0);
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        return new FragmentState(this.width, this.height);
    }
}
