/*
 * A modifier node whose intercept ignores both arguments and returns the node itself.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

public final class IdentityHandler extends UiModifier.Node implements Interceptor2 {
    public Integrator state;

    @Override
    public final Object intercept(Continuation chain, Object object) {
        return this;
    }
}
