/*
 * Shared defaults: a timeout built by TimeUtil.durationOf and the single no-op animator function.
 */
package com.torvavel.weather;

public final class ShadowDefaults {
    public static final long DEFAULT_TIMEOUT = TimeUtil.durationOf(0, 0, 15);
    public static final NoOpLambda NO_OP = NoOpLambda.INSTANCE;
}
