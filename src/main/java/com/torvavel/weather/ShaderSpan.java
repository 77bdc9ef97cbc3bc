/*
 * Text span that paints characters with a shader from a ShaderBrush, with alpha scaled by
 * alphaFactor. A lambda computes the shader on demand by reading shaderOffsetState. No shader is
 * produced until that state holds a size other than its starting packed value and the size is
 * non-empty. updateDrawState applies alphaFactor to the paint, then sets whatever ShaderState
 * yields, which may be null.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float alphaFactor;
    public final LazyValue shaderOffsetState;
    public final ShaderState shader;
    public final ShaderBrush layoutState;

    public ShaderSpan(ShaderBrush shaderBrush, float alpha) {
        this.layoutState = shaderBrush;
        this.alphaFactor = alpha;
        // Starts at the packed value that the lambda treats as no size yet, so the first reads
        // give no shader.
        this.shaderOffsetState = LazyFactory.create(new ShaderSize(9205357640488583168L));
        // Builds the shader lazily once a specified, non-empty size is known
        final class ShaderOffset extends Lambda implements Function0 {
            public ShaderOffset() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ShaderSpan span = ShaderSpan.this;
                if (((ShaderSize) span.shaderOffsetState.getValue()).packedValue != 9205357640488583168L) {
                    LazyValue offsetState = span.shaderOffsetState;
                    if (!ShaderSize.isEmpty(((ShaderSize) offsetState.getValue()).packedValue)) {
                        long packedSize = ((ShaderSize) offsetState.getValue()).packedValue;
                        return span.layoutState.createShader(packedSize);
                    }
                }
                return null;
            }
        }
        ShaderOffset shaderOffset = new ShaderOffset();
        BiddingBehaviorStore biddingBehaviorStore = Palettes.DEFAULT_PALETTE;
        this.shader = new ShaderState(shaderOffset, null);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        AlertIconMapper.applyAlpha(textPaint, this.alphaFactor);
        // A null value clears any shader on the paint, so the text draws without one until a size
        // exists.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
