/*
 * Converts between dp and sp with one constant factor: dp to sp multiplies by fontScale and sp to
 * dp divides by it. With a scale of 1.5, for example, 10 becomes 15 and 15 converts back to 10.
 */
package com.torvavel.weather;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(final float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(final float n) {
        return n * this.fontScale;
    }

    @Override
    public final float convertSpToDp(final float n) {
        // With a fontScale of zero, float division gives Infinity, or NaN for an input of zero.
        return n / this.fontScale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinearFontScaleConverter)) {
            return false;
        }
        final LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter)o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode below.
        return Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendFloatAndChar(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
