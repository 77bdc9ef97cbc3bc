/*
 * Declares the contract for merging a source size and a target size into one long, each packed
 * with the x float in the high 32 bits and the y float in the low 32 bits. The nested Combiners
 * supply two shared implementations.
 */
package com.torvavel.weather;

public interface ValueCombiner {
    long combine(long g_source, long g_dst);

    /**
     * Combiners that pack one float ratio into both halves of a long.
     */
    final class Combiners {
        /**
         * Leaves the ratio entirely to AppConfig3.computeScale and copies it into both halves.
         */
        public static final ValueCombiner scaledRatio = new ValueCombiner() {
            @Override
            public long combine(long g_source, long g_dst) {
                float scale = AppConfig3.computeScale(g_source, g_dst);
                int highBits = Float.floatToRawIntBits(scale);
                long packed = 0;
                packed = packed | (long) highBits;
                packed = packed << 32;
                int lowBits = Float.floatToRawIntBits(scale);
                packed |= lowBits & 0xffffffffL;
                return packed;
            }
        };

        /**
         * Uses the larger of the per-axis ratios of target to source.
         */
        public static final ValueCombiner maxRatio = new ValueCombiner() {
            @Override
            public long combine(long g_source, long g_dst) {
                float dstX = Float.intBitsToFloat((int) (g_dst >> 32));
                float srcX = Float.intBitsToFloat((int) (g_source >> 32));
                // E.g. source (100, 50) and target (200, 200) give ratios 2 and 4, so 4.0 fills
                // both halves; a zero source axis yields infinity or NaN.
                float ratioX = dstX / srcX;

                float dstY = Float.intBitsToFloat((int) (g_dst & 0xffffffffL));
                float srcY = Float.intBitsToFloat((int) (g_source & 0xffffffffL));
                float ratioY = (dstY / srcY);
                float maxRatio = Math.max(ratioX, ratioY);

                int ratioBits = Float.floatToRawIntBits(maxRatio);
                long packed = ((long) ratioBits << 32) | (ratioBits & 0xffffffffL);
                return packed;
            }
        };

    }
}
