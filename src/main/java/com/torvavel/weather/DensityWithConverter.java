/*
 * Holds a display density, a font scale and a FontConverter, and performs AnimatorBase's unit
 * conversions from them. Px-to-sp and sp-to-px go through the converter, plain scaling multiplies
 * by density, and rounding and packed conversions go to RemoteConfigNewsLoaderOther with this
 * object as the density source. Instances are immutable and are compared and hashed on all three
 * fields.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class DensityWithConverter implements AnimatorBase {

    public final float density;
    public final float fontScale;
    public final FontConverter converter;

    public DensityWithConverter(float density, float fontScale, FontConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final long toSp(float px) {
        // Dividing by density first gives the converter a dp value, e.g. 6 px at density 2 becomes
        // 3 dp. The result is packed with type tag 4294967296L, the tag toPxFromSp accepts as sp.
        float dp = px / getDensity();
        float sp = converter.toSp(dp);
        return AppConfig3.pack(4294967296L, sp);
    }

    @Override
    public final float toPx(float sp) {
        // Scales by density only; fontScale is not applied on this path.
        return getDensity() * sp;
    }

    @Override
    public final int roundToPx(float sp) {
        return RemoteConfigNewsLoaderOther.toRoundedPx(sp, this);
    }

    @Override
    public final float toPxFromSp(long sp) {
        // Any packed value whose type tag is not 4294967296L is rejected, so only sp-tagged
        // values, such as those toSp produces, convert here.
        if (!TextUnit.areEqual(LineHeightUnits.getType(sp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float ratio = LineHeightUnits.getValue(sp);
        // The converter's output is returned as it is, with no further density multiply.
        return this.converter.toPx(ratio);
    }

    @Override
    public final long toPackedPx(long sp) {
        return RemoteConfigNewsLoaderOther.toPackedPx(sp, this);
    }

    @Override
    public final float spToPx(long sp) {
        return RemoteConfigNewsLoaderOther.spToPx(sp, this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityWithConverter)) return false;
        DensityWithConverter that = (DensityWithConverter) other;

        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f.
        if (Float.compare(this.density, that.density) != 0)
            return false;

        if (Float.compare(this.fontScale, that.fontScale) != 0)
            return false;

        if (!Intrinsics.areEqual(this.converter, that.converter))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return converter.hashCode() + ViewInflater.combineHash(
                fontScale,
                Float.floatToIntBits(density) * 31,
                31
        );
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }
}
