/*
 * Packs a color into one long and reads its channels back out. The low 6 bits hold a color-space
 * id that indexes States.BY_ID. With id 0, channels are 8-bit: alpha in bits 56-63, then red,
 * green and blue in the bytes below. With any other id, red, green and blue are half floats at
 * bits 48, 32 and 16, and alpha is a 10-bit field at bits 6-15. copy re-packs a color with a new
 * alpha through ShapeMath.packColor.
 */
package com.torvavel.weather;

public final class Sizes {

    public static final long Black = ShapeMath.shiftToHigh(0xFF000000L);

    // further predefined colors, evaluated but not kept
    static {
        ShapeMath.shiftToHigh(0xFF444444L);
        ShapeMath.shiftToHigh(0xFF888888L);
        ShapeMath.shiftToHigh(0xFFCCCCCCL);
    }

    public static final long White = ShapeMath.shiftToHigh(0xFFFFFFFFL);
    public static final long Red = ShapeMath.shiftToHigh(0xFFFF0000L);

    static {
        ShapeMath.shiftToHigh(0xFF00FF00L);
    }

    public static final long Blue = ShapeMath.shiftToHigh(0xFF0000FFL);

    static {
        ShapeMath.shiftToHigh(0xFFFFFF00L);
        ShapeMath.shiftToHigh(0xFF00FFFFL);
        ShapeMath.shiftToHigh(0xFFFF00FFL);
    }

    public static final long Transparent = ShapeMath.intToHighLong(0);
    public static final long Unspecified = ShapeMath.packColor(0.0f, 0.0f, 0.0f, 0.0f, States.UNSPECIFIED);
    /**
     * The encoded color in the layout decoded by the static getters.
     */
    public final long packedValue;
    public static final int ZERO = 0;

    public Sizes(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Picks one of two decodings from the id. With id 0, the unsigned byte is scaled to 0..1, so
     * 0xFF gives 1.0 and 0x80 gives about 0.502; otherwise the 16 bits are widened from half to
     * float.
     */
    public static final float getRed(long color) {
        long l = color & 0x3FL;
        if (l == 0L) {
            long b = (color >>> 48) & 0xFF;
            return (float) KeyFactory.toUnsignedValue(b) / 255.0f;
        } else {
            long bits = (color >>> 48) & 0xFFFF;
            short s = (short) bits;
            int value = s & 0xFFFF;
            int sign = (value & 0x8000) << 16;
            int exponent = (value >>> 10) & 0x1F;
            int mantissa = value & 0x3FF;
            // A zero exponent with a nonzero mantissa is a subnormal half, built by arithmetic:
            // adding m to 0.5f's bits gives 0.5 + m·2^-24, for example 0.5 + 2^-24 when m is 1,
            // before DENORMAL_OFFSET is subtracted.
            if (exponent == 0) {
                if (mantissa != 0) {
                    // 1056964608 are the bits of 0.5f
                    float f = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                    return sign == 0 ? f : -f; // 符号位处理
                }
                // Signed zero: both fields are cleared, leaving only the sign bit.
                exponent = 0;
                mantissa = 0;
            } else {
                // Moves the 10-bit half mantissa to the top of float's 23-bit mantissa field.
                mantissa <<= 13;
                // Exponent 31 means infinity or NaN in half format. It maps to float exponent 255,
                // and NaNs also get the 0x400000 mantissa bit.
                if (exponent == 31) {
                    exponent = 255;
                    if (mantissa != 0) {
                        mantissa |= 0x400000;
                    }
                } else {
                    // Rebias from half bias 15 to float bias 127 by adding 112. For example, half
                    // 1.0 has exponent 15, which becomes 127.
                    exponent += 112;
                }
            }

            int fp32Bits = sign | (exponent << 23) | mantissa;
            return Float.intBitsToFloat(fp32Bits);
        }
    }

    /**
     * Same as getRed, except id 0 reads bits 40-47 and the half float comes from bits 32-47.
     */
    public static final float getGreen(long color) {
        long l = color & 0x3FL;
        if (l == 0L) {
            long b = (color >>> 40) & 0xFF;
            return (float) KeyFactory.toUnsignedValue(b) / 255.0f;
        } else {
            long bits = (color >>> 32) & 0xFFFF;
            short s = (short) bits;
            int value = s & 0xFFFF;
            int sign = (value & 0x8000) << 16;
            int exponent = (value >>> 10) & 0x1F;
            int mantissa = value & 0x3FF;
            if (exponent == 0) {
                if (mantissa != 0) {
                    // 1056964608 are the bits of 0.5f
                    float f = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                    return sign == 0 ? f : -f; // 符号位处理
                }
                exponent = 0;
                mantissa = 0;
            } else {
                mantissa <<= 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (mantissa != 0) {
                        mantissa |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }

            int fp32Bits = sign | (exponent << 23) | mantissa;
            return Float.intBitsToFloat(fp32Bits);
        }
    }

    /**
     * Same as getRed, except id 0 reads bits 32-39 and the half float comes from bits 16-31.
     */
    public static final float getBlue(long color) {
        long l = color & 0x3FL;
        if (l == 0L) {
            long b = (color >>> 32) & 0xFF;
            return (float) KeyFactory.toUnsignedValue(b) / 255.0f;
        } else {
            long bits = (color >>> 16) & 0xFFFF;
            short s = (short) bits;
            int value = s & 0xFFFF;
            int sign = (value & 0x8000) << 16;
            int exponent = (value >>> 10) & 0x1F;
            int mantissa = value & 0x3FF;
            if (exponent == 0) {
                if (mantissa != 0) {
                    // 1056964608 are the bits of 0.5f
                    float f = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                    return sign == 0 ? f : -f; // 符号位处理
                }
                exponent = 0;
                mantissa = 0;
            } else {
                mantissa <<= 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (mantissa != 0) {
                        mantissa |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }

            int fp32Bits = sign | (exponent << 23) | mantissa;
            return Float.intBitsToFloat(fp32Bits);
        }
    }

    /**
     * With id 0, the top byte is divided by 255. Otherwise the 10-bit field is divided by 1023, so
     * 0x3FF gives 1.0 and 0x200 gives about 0.5005.
     */
    public static final float getAlpha(long color) {
        long l = color & 0x3FL;
        if (l == 0L) {
            long b = (color >>> 56) & 0xFF;
            return (float) KeyFactory.toUnsignedValue(b) / 255.0f;
        } else {
            long bits = (color >>> 6) & 0x3FF;
            return (float) KeyFactory.toUnsignedValue(bits) / 1023.0f;
        }
    }

    /**
     * Compares raw bits, so equal channel values under different color-space ids compare as
     * unequal.
     */
    public static final boolean isSameColor(long color1, long color2) {
        return color1 == color2;
    }

    /**
     * Keeps red, green, blue and the color-space id and replaces only alpha; the channels pass
     * through float and are packed again.
     */
    public static long copy(long color, float alpha) {
        return ShapeMath.packColor(
                getRed(color),
                getGreen(color),
                getBlue(color),
                alpha,
                States.BY_ID[(int)(color & 0x3FL)]
        );
    }

    /**
     * Produces "Color(r, g, b, a, " from the getters; the color space's name and a closing ')' are
     * then passed to ObjectFactory.appendChar.
     */
    public static String colorToString(long value) {
        return ObjectFactory.appendChar(new StringBuilder("Color(").append(getRed(value)).append(", ")
                .append(getGreen(value)).append(", ").append(getBlue(value)).append(", ")
                .append(getAlpha(value)).append(", "), States.BY_ID[(int)(value & 0x3FL)].name, ')');
    }

    public static final class BlackHolder {
        public static long getBlack() {
            return Sizes.Black;
        }
    }

    /**
     * Value equality on packedValue, matching hashCode, which hashes the same long.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Sizes) {
            return packedValue == ((Sizes) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return UnsignedLong.hashLong(packedValue);
    }

    @Override
    public final String toString() {
        return colorToString(packedValue);
    }

}
