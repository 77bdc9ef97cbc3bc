/*
 * Value key for a typeface lookup made of family, weight, style, synthesis and a resource-loader
 * cache key. equals compares these fields in that order, using Qn.oCUgn for style, and returns
 * false at the first mismatch.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamilies fontFamily;
    public final Sn fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilies fontFamilies, Sn fontWeight, int fontStyle, int fontSynthesis, Object object) {
        this.fontFamily = fontFamilies;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest other = (TypefaceRequest)object;
        FontFamilies fontFamilies = other.fontFamily;
        if (!Intrinsics.areEqual(this.fontFamily, fontFamilies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (!Qn.oCUgn(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (this.fontSynthesis == other.fontSynthesis) {
            return Intrinsics.areEqual(this.resourceLoaderCacheKey, other.resourceLoaderCacheKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.fontFamily == null ? 0 : this.fontFamily.hashCode();
        // Folds the fields with multiplier 31. For example, a null family, a weight whose W is
        // 400, style 0, synthesis 1 and a null key give ((400*31+0)*31+1)*31 = 11916431.
        // fontWeight must be non-null here.
        n = (((n * 31 + this.fontWeight.W) * 31 + this.fontStyle) * 31 + this.fontSynthesis) * 31;
        return n + (this.resourceLoaderCacheKey == null ? 0 : this.resourceLoaderCacheKey.hashCode());
    }

    @Override
    public final String toString() {
        // Style and synthesis are rendered through Qn.KeS and Rn.oCUgn rather than as raw ints.
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + Qn.KeS(this.fontStyle) + ", fontSynthesis=" + Rn.oCUgn(this.fontSynthesis) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
    }
}
