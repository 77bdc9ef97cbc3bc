/*
 * Immutable record tying a Paragraph to its index bounds, its line-index bounds and its top and
 * bottom float positions, with equality, hashing and text form built from all seven fields.
 * toLocalIndex turns an index in the whole range into an offset inside this paragraph.
 */
package com.torvavel.weather;

import androidx.compose.ui.text.Paragraph;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(final Paragraph paragraph, final int startIndex, final int endIndex, final int startLineIndex, final int endLineIndex, final float top, final float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Compares every field. The floats go through Float.compare, so NaN equals NaN while 0.0f and
     * -0.0f count as different, in line with hashCode's use of Float.floatToIntBits for bottom.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        final ParagraphInfo paragraphInfo = (ParagraphInfo)other;
        if (!this.paragraph.equals(paragraphInfo.paragraph)) {
            return false;
        }
        if (this.startIndex != paragraphInfo.startIndex) {
            return false;
        }
        if (this.endIndex != paragraphInfo.endIndex) {
            return false;
        }
        if (this.startLineIndex != paragraphInfo.startLineIndex) {
            return false;
        }
        if (this.endLineIndex != paragraphInfo.endLineIndex) {
            return false;
        }
        if (Float.compare(this.top, paragraphInfo.top) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, paragraphInfo.bottom) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Folds paragraph and the four indices together with multiplier 31, mixes in top through
     * ViewInflater.combineHash, then adds the bits of bottom.
     */
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bottom) + ViewInflater.combineHash(this.top, ((((this.paragraph.hashCode() * 31 + this.startIndex) * 31 + this.endIndex) * 31 + this.startLineIndex) * 31 + this.endLineIndex) * 31, 31);
    }

    /**
     * Clamps the index into [startIndex, endIndex] before shifting, so the offset is never
     * negative or past the end. With startIndex 10 and endIndex 20, an input of 15 gives 5, 25
     * gives 10 and 3 gives 0.
     */
    public final int toLocalIndex(int coerceIn) {
        coerceIn = kotlin.ranges.RangesKt.coerceIn(coerceIn, this.startIndex, this.endIndex);
        return coerceIn - this.startIndex;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return ToStringHelper.appendFloatAndChar(sb, this.bottom, ')');
    }
}
