/*
 * Paint subclass whose alpha is clamped to 0 to 255. Below API 30, setAlpha writes the alpha into
 * the color's top byte instead of calling Paint.setAlpha. The mode constructor also turns on
 * anti-aliasing and installs a PorterDuff transfer mode. setTextLocales is overridden to do
 * nothing.
 */
package com.torvavel.weather;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class XferPaint extends Paint {
    public XferPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XferPaint() {
    }

    public XferPaint(int i) {
        super(i);
    }

    @Override
    public final void setAlpha(int i) {
        if (Build.VERSION.SDK_INT < 30) {
            PointF pointF = MathUtils.ZERO;
            // Example: i = 300 clamps to 255, and 255 << 24 becomes the alpha byte, while masking
            // with 0xFFFFFF keeps the existing red, green and blue.
            setColor((Math.max(0, Math.min(255, i)) << 24) | (getColor() & 16777215));
            return;
        }
        PointF pointF2 = MathUtils.ZERO;
        // API 30 and above uses the platform setter with the same clamped value.
        super.setAlpha(Math.max(0, Math.min(255, i)));
    }

    @Override
    public final void setTextLocales(LocaleList localeList) {
    }
}
