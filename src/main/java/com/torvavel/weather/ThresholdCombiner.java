/*
 * Combines two packed sizes into one packed scale that holds the same value in both halves. Each
 * long holds an x float in its high 32 bits and a y float in its low 32 bits.
 */
package com.torvavel.weather;

/**
 * Returns a ratio of 1 when the source fits within the target on both axes, otherwise a computed scale.
 */
public final class ThresholdCombiner implements ValueCombiner {

    @Override
    public long combine(long g_source, long g_dst) {
        // E.g. source (100, 50) and target (200, 100) fit, giving 1.0 in both halves; source (300,
        // 50) does not fit, so AppConfig3.computeScale decides the value.
        if (Float.intBitsToFloat((int) (g_source >> 32)) <= Float.intBitsToFloat((int) (g_dst >> 32))
                && Float.intBitsToFloat((int) (g_source & 0xffffffffL)) <= Float.intBitsToFloat((int) (g_dst & 0xffffffffL))) {

            long packed = 0;
            int c1 = Float.floatToRawIntBits(1.0f);
            packed |= (long) c1;
            packed = packed << 32;
            int c2 = Float.floatToRawIntBits(1.0f);
            packed |= (c2 & 0xffffffffL);
            long result = packed;

            return result;
        } else {
            float scale = AppConfig3.computeScale(g_source, g_dst);
            long packed = 0;
            packed |= (long) Float.floatToRawIntBits(scale);
            packed = packed << 32;
            int lowBits = Float.floatToRawIntBits(scale);
            packed |= (lowBits & 0xffffffffL);

            return packed;
        }
    }
}
