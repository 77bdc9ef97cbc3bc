/*
 * Declares offerSample and a factory for an empty SamplerState.
 */
package com.torvavel.weather;

import java.util.List;

public abstract class Sampler {

    public static final class Companion {
        public Companion() {
        }

        public static SamplerState createEmptyState(List list) {
            // Each long packs the raw bits of two floats, with the first in the high half: the
            // pair (0, 0) gives 0, and (+infinity, 0) gives 0x7F80000000000000.
            return new SamplerState(
                    list,
                    (long) Float.floatToRawIntBits(0.0f) << 32 | ((long) Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL),
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | ((long) Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL),
                    0
            );
        }
    }

    public abstract void offerSample(long j, PaintDelegate paintDelegate, float f);
}
