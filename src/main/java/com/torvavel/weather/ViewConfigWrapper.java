/*
 * Adapts a ViewConfiguration to the Dimensions interface, answering each getter with a
 * density-scaled platform value, a static timeout or a fixed packed size.
 */
package com.torvavel.weather;

import android.view.ViewConfiguration;

public final class ViewConfigWrapper implements Dimensions {
    public final ViewConfiguration viewConfig;

    public ViewConfigWrapper(ViewConfiguration viewConfiguration) {
        this.viewConfig = viewConfiguration;
    }

    @Override
    public final float getRatio() {
        // Fling velocity and touch slop below are scaled to the display's density.
        return this.viewConfig.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getScale() {
        return this.viewConfig.getScaledTouchSlop();
    }

    @Override
    public final long getOffset() {
        // 48f has the bit pattern 0x42400000, so the result is 0x4240000042400000; masking the low
        // half stops sign extension from filling the high half.
        float size = 48;
        // both dimensions packed into one long: high 32 bits and low 32 bits
        return (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL;
    }

    @Override
    public final long getSize() {
        // This timeout and the double-tap one are static, so they do not depend on the wrapped
        // instance.
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final long getTimestamp() {
        return ViewConfiguration.getDoubleTapTimeout();
    }
}
