/*
 * TextPaint that remembers the last shadow, blend mode, brush, color, style and decoration it
 * applied, and returns early when a setter gets the same value again. Color and brush share state:
 * a solid color clears any shader, and a shader brush clears the stored color. Further paint
 * operations go through a PaintDelegate that is made lazily.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public ShaderState shaderState;
    public int blendMode;
    public Sampler brush;
    public ShaderSize shaderSize;
    public Shadow shadow;
    public Color3 colorState;
    public HandlerExecutorBase paintStyle;
    public PaintDelegate paintDelegate;
    public TextDecoration textDecoration;

    public StyledTextPaint(int i) {
        super(i);
    }

    public final PaintDelegate getPaintDelegate() {
        // The delegate is created on first use and then reused, so every setter works on one
        // delegate bound to this paint.
        PaintDelegate delegate = this.paintDelegate;
        if (delegate != null) {
            return delegate;
        }
        PaintDelegate paintDelegate = new PaintDelegate(this);
        this.paintDelegate = paintDelegate;
        return paintDelegate;
    }

    public final void setShadow(Shadow shadow) {
        // Null means keep the current shadow, not remove it.
        if (shadow == null) {
            return;
        }
        if (Intrinsics.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(Shadow.None)) {
            clearShadowLayer();
            return;
        }
        Shadow current = this.shadow;
        float blurRadius = current.blurRadius;
        // Android removes the shadow layer for a zero radius, so 0 becomes Float.MIN_VALUE to keep
        // a sharp shadow. The offset packs the x float bits in the high 32 bits and y in the low
        // 32 bits.
        setShadowLayer(blurRadius == 0.0F ? Float.MIN_VALUE : blurRadius, Float.intBitsToFloat((int) (current.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ColorKt.toSrgbSafe(this.shadow.color));
    }

    public final void setBlendMode(int i) {
        // When BlendMode.isModulate returns true for the new and stored modes, nothing is applied
        // or stored.
        if (BlendMode.isModulate(i, this.blendMode)) {
            return;
        }
        getPaintDelegate().setBlendMode(i);
        this.blendMode = i;
    }

    public final void applyColor(long j) {
        Color3 color3 = this.colorState;
        // With no stored color nothing matches, so the first call with a specified color always
        // applies.
        if (color3 == null ? false : Color3.isSameColor(color3.packedValue, j)) {
            return;
        }
        // 16L marks an unspecified color
        if (j != 16L) {
            // A solid color drops the shader and its cached size, so a later shader brush is
            // rebuilt rather than reused.
            this.colorState = new Color3(j);
            setColor(ColorKt.toSrgbSafe(j));
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    public final void setBrush(Sampler brush, long size, float alpha) {
        // Null clears the shader state and size but leaves the current color set.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        } else if (brush instanceof SolidColorBrush) {
            // A solid brush goes through applyColor with its color combined with alpha by
            // AlertIconMapper.withAlpha, so it also clears any shader.
            applyColor(AlertIconMapper.withAlpha(((SolidColorBrush) brush).color, alpha));
        } else if (brush instanceof ShaderBrush) {
            ShaderSize currentSize = this.shaderSize;
            boolean unchanged = Intrinsics.areEqual(this.brush, brush)
                    && (currentSize == null ? false : ShaderSize.isSameSize(currentSize.packedSize, size));
            // 9205357640488583168L marks an unspecified size
            if (!unchanged && size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderSize = new ShaderSize(size);
                ShaderFactory factory = new ShaderFactory(brush, size);
                MutationPolicy policy = MutationPolicies.DEFAULT;
                this.shaderState = new ShaderState<>(factory, null);
            }
            // The shader comes from shaderState.getValue, whose ShaderFactory calls createShader
            // with the stored size.
            getPaintDelegate().setShader(this.shaderState != null ? (Shader) this.shaderState.getValue() : null);
            // The stored color is dropped so that a later applyColor with the same value is not
            // skipped.
            this.colorState = null;
            AlertIconMapper.applyAlpha(this, alpha);
        }
    }

    public final void setPaintStyle(HandlerExecutorBase paintStyle) {
        if (paintStyle == null) {
            return;
        }
        if (Intrinsics.areEqual(this.paintStyle, paintStyle)) {
            return;
        }
        this.paintStyle = paintStyle;
        // The default style restores FILL. A StrokeStyle sets stroke mode through the delegate
        // along with its width, miter, cap, join and path effect. Any other type is stored without
        // changing the paint.
        if (paintStyle.equals(DefaultHolder3.INSTANCE)) {
            setStyle(Paint.Style.FILL);
        } else if (paintStyle instanceof StrokeStyle) {
            getPaintDelegate().setStyle(1);
            PaintDelegate delegate = getPaintDelegate();
            StrokeStyle stroke = (StrokeStyle) paintStyle;
            delegate.setStrokeWidth(stroke.width);
            getPaintDelegate().setStrokeMiter(stroke.miter);
            getPaintDelegate().setStrokeCap(stroke.cap);
            getPaintDelegate().setStrokeJoin(stroke.join);
            getPaintDelegate().setPathEffect(stroke.pathEffect);
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration == null) {
            return;
        }
        if (Intrinsics.areEqual(this.textDecoration, textDecoration)) {
            return;
        }
        this.textDecoration = textDecoration;
        int mask = textDecoration.mask;
        // (mask | 1) == mask tests bit 1 and the next test checks bit 2. For example, mask 3 sets
        // both underline and strike-through, while mask 2 sets only strike-through.
        setUnderlineText((mask | 1) == mask);
        int mask2 = this.textDecoration.mask;
        setStrikeThruText((mask2 | 2) == mask2);
    }
}
