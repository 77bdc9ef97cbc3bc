/*
 * Implements Color2 for a foreground drawn from a shader object plus an alpha, so it carries no
 * single packed color value of its own. Equality and hashing both depend on the shader and the
 * alpha.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Foreground style backed by a brush value and an alpha.
 */
public final class BrushStyle implements Color2 {
    @NonNull public final ia0 shader;

    public final float alpha;

    public BrushStyle(@NonNull ia0 shader, float alpha) {
        this.shader =  shader;
        this.alpha = alpha;
    }

    @NonNull
    @Override
    public Sampler colorSpace() {
        return shader;
    }

    @Override
    public float alpha() {
        return alpha;
    }

    @NonNull
    @Override
    public Color2 takeOrElse(@NonNull Function0 block) {
        // Keeps this style unless it equals the UNSPECIFIED constant; only in that case is the
        // fallback block run and its result cast to Color2.
        return !equals(Color2.UnspecifiedColor.UNSPECIFIED) ? this : (Color2) block.invoke();
    }

    @NonNull
    @Override
    public Color2 compositeOver(@NonNull Color2 background) {
        return MultiServiceRegistrar.resolveValue(this, background);
    }

    @Override
    public long value() {
        // No packed color exists for a brush, so the Unspecified sentinel is returned and the
        // color comes from the shader instead.
        return Color3.Unspecified;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BrushStyle)) return false;
        BrushStyle brush = (BrushStyle) other;
        if (!Intrinsics.areEqual(this.shader, ((BrushStyle) other).shader)) return false;
        // Float.compare is used rather than ==, so NaN alphas compare equal and 0.0f differs from
        // -0.0f, which agrees with floatToIntBits in hashCode.
        if (Float.compare(this.alpha, brush.alpha) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = shader.hashCode();
        result = 31 * result + Float.floatToIntBits(alpha);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "BrushStyle(value=" + shader + ", alpha=" + alpha + ')';
    }
}
