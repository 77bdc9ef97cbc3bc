/*
 * Paints with a shader that a subclass builds for a size. The shader is cached with that size and
 * rebuilt only when the size changes.
 */
package com.torvavel.weather;

import android.graphics.Shader;

public abstract class ShaderBrush extends Sampler {
    public Shader shader;
    // Two packed NaN floats: no size cached yet
    public long cachedSize = 9205357640488583168L;

    /**
     * Called only for a non-empty size; an empty size clears the cache instead.
     */
    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(long size, PaintDelegate p, float alpha) {
        Shader shader = this.shader;
        if (shader == null || !ShaderSize.isSameSize(this.cachedSize, size)) {
            if (ShaderSize.isEmpty(size)) {
                shader = null;
                this.shader = null;
                this.cachedSize = 9205357640488583168L;
            } else {
                shader = createShader(size);
                this.shader = shader;
                this.cachedSize = size;
            }
        }
        // Colour, shader and alpha are each written to the paint only when they differ from its
        // current values. The colour is always forced to black.
        long color = p.getColor();

        long black = Color3.Black;

        if (!Color3.isSameColor(color, black)) {
            p.setColor(black);
        }
        if (!CoreUtils.areEqual(p.shader, shader)) {
            p.setShader(shader);
        }
        if (p.getAlpha() != alpha) {
            p.setAlpha(alpha);
        }
    }
}
