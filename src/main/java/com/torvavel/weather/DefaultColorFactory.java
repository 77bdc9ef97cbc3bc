/*
 * A shared zero-argument factory that wraps the packed black value Sizes.Black in a new Sizes each
 * time it is invoked.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultColorFactory extends Lambda implements Function0 {

    public static final DefaultColorFactory INSTANCE = new DefaultColorFactory(0);

    @Override
    public final Object invoke() {
        return new Sizes(Sizes.Black);
    }

    public DefaultColorFactory(int i) {
        super(i);
    }
}
