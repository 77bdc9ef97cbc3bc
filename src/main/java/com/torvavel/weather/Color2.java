/*
 * Defines a color abstraction that exposes alpha, color space, a packed long value, compositing
 * and a fallback. UnspecifiedColor is a shared sentinel with NaN alpha, a null color space and
 * Sizes.Unspecified as its value.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public interface Color2 {
    final class UnspecifiedColor implements Color2 {
        public static final UnspecifiedColor UNSPECIFIED = new UnspecifiedColor();

        @Override
        public final Nd colorSpace() {
            return null;
        }

        @Override
        public final float alpha() {
            return Float.NaN;
        }

        @Override
        public final Color2 takeOrElse(Function0 fallback) {
            // Equality is by identity, so only UNSPECIFIED itself defers to the fallback and any
            // other instance returns itself.
            return !equals(UNSPECIFIED) ? this : (Color2) fallback.invoke();
        }

        @Override
        public final Color2 compositeOver(Color2 color2) {
            return MultiServiceRegistrar.resolveValue(this, color2);
        }

        @Override
        public final long value() {
            int zero = Sizes.ZERO;
            return Sizes.Unspecified;
        }
    }

    float alpha();

    Nd colorSpace();

    Color2 compositeOver(Color2 color2);

    Color2 takeOrElse(Function0<? extends Color2> fallback);

    long value();
}
