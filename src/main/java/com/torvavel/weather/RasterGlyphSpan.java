/*
 * Text span that sizes a glyph from a FontRasterizer to match the paint's font metrics. getSize
 * divides the paint's line height by a height read from the rasterizer's metadata, scales a width
 * read from the same metadata by that factor, and copies the paint's metrics into the caller's
 * FontMetricsInt. Subclasses can read scale and scaledSize once getSize has run.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class RasterGlyphSpan extends ReplacementSpan {
    public final FontRasterizer rasterizer;
    /**
     * Holds -1 until getSize first runs.
     */
    public short scaledSize = -1;
    public final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
    public float scale = 1.0f;

    public RasterGlyphSpan(FontRasterizer rasterizer) {
        AppConfig3.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.metrics);
        // For example, an ascent of -40 and a descent of 10 give a height of 50.
        float height = Math.abs(this.metrics.descent - this.metrics.ascent) * 1.0f;
        FontRasterizer fontRasterizer = this.rasterizer;
        ByteTableReader heightReader = fontRasterizer.getMetadata();
        int heightOffset = heightReader.getShortAt(14);
        // A zero offset means the field is absent and the divisor is 0, so the float division
        // yields an infinite scale.
        this.scale = height / (heightOffset != 0 ? heightReader.buffer.getShort(heightOffset + heightReader.position) : (short) 0);
        ByteTableReader repeatReader = fontRasterizer.getMetadata();
        int repeatOffset = repeatReader.getShortAt(14);
        if (repeatOffset != 0) {
            repeatReader.buffer.getShort(repeatOffset + repeatReader.position);
        }
        ByteTableReader widthReader = fontRasterizer.getMetadata();
        int widthOffset = widthReader.getShortAt(12);
        this.scaledSize = (short) (widthOffset != 0 ? widthReader.buffer.getShort(widthOffset + widthReader.position) : (short) 0);
        // For example, a stored width of 20 and a scale of 0.5 give 10, and the cast truncates any
        // fraction.
        this.scaledSize = (short) (this.scaledSize * this.scale);
        // The caller may pass null when it needs only the width. Otherwise the paint's metrics are
        // copied so the line height stays the same as the plain text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.metrics.ascent;
            fontMetricsInt.descent = this.metrics.descent;
            fontMetricsInt.top = this.metrics.top;
            fontMetricsInt.bottom = this.metrics.bottom;
        }
        return this.scaledSize;
    }
}
