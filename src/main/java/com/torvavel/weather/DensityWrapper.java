/*
 * Adapts a LayoutDirectionProvider into an AnimatorBase, taking density and font scale from the
 * delegate and passing itself as the converter to the TextSizePx and TextUnits helpers.
 */
package com.torvavel.weather;

public final class DensityWrapper implements AnimatorBase {
    public final LayoutDirectionProvider delegate;

    public DensityWrapper(LayoutDirectionProvider delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public int roundToPx(float sp) {
        return TextSizePx.roundToPx(sp, (AnimatorBase) this);
    }

    @Override
    public long toPackedPx(long sp) {
        return TextSizePx.toPackedPx(sp, (AnimatorBase) this);
    }

    @Override
    public float spToPx(long sp) {
        return TextSizePx.spToPx(sp, (AnimatorBase) this);
    }

    @Override
    public float toDp(long sp) {
        return TextUnits.toDp(sp, this);
    }

    @Override
    public long toSp(float dp) {
        // The value is divided by density before TextUnits.toSp, e.g. 10 at density 2 passes 5.
        return TextUnits.toSp(dp / getDensity(), (AnimatorBase) this);
    }

    @Override
    public float toPx(float sp) {
        // For example, 4 at density 2.5 gives 10.
        return getDensity() * sp;
    }

    @Override
    public float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.delegate.getFontScale();
    }
}
