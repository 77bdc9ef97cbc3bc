/*
 * Packs rectangle width (high 32 bits) and height (low 32 bits, masked against sign extension)
 * into one long as raw float bits.
 */
package com.torvavel.weather;

public final class RectPacker {
    public static final long pack(FloatRect rect) {
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;

        long widthFloatAsInt = Float.floatToRawIntBits(width);
        long heightFloatAsInt = Float.floatToRawIntBits(height) & 0xFFFFFFFFL;

        return (widthFloatAsInt << 32) | heightFloatAsInt;
    }
}
