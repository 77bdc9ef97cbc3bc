/*
 * Value of nine final paragraph layout settings: alignment, direction, line height, indent,
 * platform style, line height style, line break, hyphens and text motion. The constructor checks
 * the line height. equals and hashCode cover all nine fields, and the packed int and long values
 * are compared through their own utility classes. merge lays another style over this one through
 * ParagraphStyles.merge. toString prints the packed values in readable form.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle implements AnnotatedText.EventListener {
    public final int textAlign;
    public final int textDirection;
    /**
     * Line height is packed into a long. LineHeightUnits reads its number and compares it with the
     * UNSPECIFIED marker.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // An unspecified line height is allowed; any other value must not be negative
        if (!LineHeightUnits.equalsValue(lineHeight, LineHeightUnits.UNSPECIFIED) && !(LineHeightUnits.getValue(lineHeight) >= 0.0f)) {
            ErrorUtils.throwIllegalArgument("lineHeight can't be negative (" + LineHeightUnits.getValue(lineHeight) + ")");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) obj;
        // Every field takes part. The three object fields go through Intrinsics.areEqual, which
        // treats two nulls as equal. lineBreak is compared as a plain int, while the other packed
        // values use their helpers.
        return TextAlignUtils.equalsValue(this.textAlign, paragraphStyle.textAlign) && TextDirectionUtils.equalsValue(this.textDirection, paragraphStyle.textDirection) && LineHeightUnits.equalsValue(this.lineHeight, paragraphStyle.lineHeight) && Intrinsics.areEqual(this.textIndent, paragraphStyle.textIndent) && Intrinsics.areEqual(this.platformStyle, paragraphStyle.platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && HyphensUtils.equalsValue(this.hyphens, paragraphStyle.hyphens) && Intrinsics.areEqual(this.textMotion, paragraphStyle.textMotion);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with the multiplier 31. For example, textAlign
        // 1 and textDirection 2 give (1*31+2)*31 = 1023 before the line height hash is added. Null
        // object fields add 0.
        int m = (LineHeightUnits.hash(this.lineHeight) + (((this.textAlign * 31) + this.textDirection) * 31)) * 31;
        TextIndent textIndent = this.textIndent;
        int hashCode = (m + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformStyle platformStyle = this.platformStyle;
        int hashCode2 = (hashCode + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        int hashCode3 = ((((hashCode2 + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31) + this.lineBreak) * 31 + this.hyphens) * 31;
        TextMotion textMotion = this.textMotion;
        return hashCode3 + (textMotion != null ? textMotion.hashCode() : 0);
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null other gives back this same instance unchanged.
        if (other == null) {
            return this;
        }
        // ParagraphStyles.merge decides for each value whether other's setting replaces this
        // style's or is ignored.
        return ParagraphStyles.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final String toString() {
        // Packed int and long fields are printed through their utilities' toText methods, and
        // object fields through their own toString.
        return "ParagraphStyle(textAlign=" + TextAlignUtils.toText(this.textAlign) + ", textDirection=" + TextDirectionUtils.toText(this.textDirection) + ", lineHeight=" + LineHeightUnits.toText(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreakUtils.toText(this.lineBreak) + ", hyphens=" + HyphensUtils.toText(this.hyphens) + ", textMotion=" + this.textMotion + ')';
    }
}
