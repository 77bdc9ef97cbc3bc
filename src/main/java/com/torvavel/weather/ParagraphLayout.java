/*
 * Keeps the inputs for laying out one paragraph and builds ParagraphResults from them.
 * updateDensity must give a non-null Density before createParagraph is called, or the null check
 * there throws. It packs density and font scale into lastSize, and when that value changes or
 * density becomes null, it drops cached intrinsics and the cached result so they are rebuilt.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ParagraphLayout {
    public EventListenerHost text;
    public TextStyle style;
    public FontFamilies.TypefaceFactory fontFamilyResolver;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public int minLines;
    public List<EventListenerHost.Range<PlaceholderSpec>> placeholders;
    public ParagraphIntrinsics intrinsics;
    public Density density;
    public long lastSize = LayoutSize.UNSPECIFIED;
    public FrameClock layoutDirection;
    public FontMeasurer resolver;
    public ParagraphResult cachedResult;

    public ParagraphLayout(EventListenerHost text, TextStyle style, FontFamilies.TypefaceFactory fontFamilyResolver,
                           int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.style = style;
    }

    public final ParagraphResult createParagraph(final FrameClock layoutDirection, final long constraints, ParagraphConstraints modifier2) {
        // The smaller of the width constraint and maxHeight is the value rounded up into the
        // packed size below.
        final float floatValue = Math.min(modifier2.widthConstraint.getValue(), modifier2.maxHeight);
        List placeholders = this.placeholders;
        if (placeholders == null) {
            // A null placeholder list is treated as empty.
            placeholders = EmptyCollections.EMPTY_LIST;
        }
        final Density density = this.density;
        Intrinsics.checkNotNull(density);
        ParagraphParams zh = new ParagraphParams(text, style, placeholders, overflow, softWrap, maxLines, density, layoutDirection, fontFamilyResolver, constraints);
        // Width goes into the high 32 bits, height into the low 32 bits.
        long l2 = TimeUtil.offsetBy(constraints, (long) MathUtils.ceilToInt(floatValue) << 32 | MathUtils.ceilToInt(modifier2.maxWidth) & 0xffffffffL);
        return new ParagraphResult(zh, modifier2, l2);
    }

    /**
     * The first non-null density is only stored and clears nothing. Example: if density 2.0 with
     * font scale 1.0 is replaced by 2.0 with 1.3, the packed value changes, so the caches are
     * cleared. Passing an equal pair keeps them.
     */
    public final void updateDensity(Density density) {
        Density d1 = this.density;
        long pack;
        if (density != null) {
            int defaultSize = LayoutSize.DEFAULT;
            pack = LayoutSize.pack(density.getDensity(), density.getFontScale());
        } else {
            pack = LayoutSize.UNSPECIFIED;
        }
        if (d1 == null) {
            this.density = density;
            lastSize = pack;
        } else if (density == null || lastSize != pack) {
            this.density = density;
            lastSize = pack;
            this.intrinsics = null;
            cachedResult = null;
        }
    }
}
