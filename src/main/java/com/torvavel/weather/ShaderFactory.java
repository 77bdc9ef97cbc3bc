/*
 * Zero-argument Kotlin function that captures a brush and a size. When invoked, it casts the brush
 * to ShaderBrush and returns its createShader result for that size.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShaderFactory extends Lambda implements Function0 {
    public final Sampler brush;
    public final long size;

    public ShaderFactory(Sampler sampler, long j) {
        super(0);
        this.brush = sampler;
        this.size = j;
    }

    @Override
    public final Object invoke() {
        return ((ShaderBrush) this.brush).createShader(this.size);
    }
}
