/*
 * Keeps color and vector components within -2 to 2 before packing or returning them. packVector
 * clamps its first two floats and packs their raw bits into one long. packColor clamps three
 * components and passes them to CommonUtils.packColor. clampVector and clampComponents clamp the
 * first three array entries in place. The range bounds are the same for every component.
 */
package com.torvavel.weather;

public final class ClampedInterpolator extends TransitionState {
    public ClampedInterpolator(int i, long j, String str) {
        super(i, j, str);
    }

    @Override
    public final long packVector(float f, float f2, float f3) {
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        // The first float's raw bits fill the upper 32 bits and the second's fill the lower 32.
        // The 0xFFFFFFFF mask stops a negative second value's sign extension from overwriting the
        // upper half; for example (1.0, -2.0) packs as 0x3F800000C0000000. Only the first two
        // arguments are used.
        return ((long) Float.floatToRawIntBits(f) << 32) | (4294967295L & Float.floatToRawIntBits(f2));
    }

    @Override
    public final float clampValue(float f, float f2, float f3) {
        // Only the third argument is clamped and returned; the first two play no part.
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        if (f3 > 2.0f) {
            return 2.0f;
        }
        return f3;
    }

    @Override
    public final float getMinValue(int i) {
        // The same lower bound applies whatever the component index.
        return -2.0f;
    }

    @Override
    public final float getMaxValue(int i) {
        return 2.0f;
    }

    @Override
    public final long packColor(float f, float f2, float f3, float f4, TransitionState interpolator) {
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        // The fourth component and the interpolator pass through unchanged.
        return CommonUtils.packColor(f, f2, f3 > 2.0f ? 2.0f : f3, f4, interpolator);
    }

    @Override
    public final float[] clampVector(float[] fArr) {
        // Modifies and returns the caller's array, which needs at least three entries; entries
        // after index 2 are left as they are.
        float f = fArr[0];
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        fArr[0] = f;
        float f2 = fArr[1];
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        fArr[1] = f2;
        float f3 = fArr[2];
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        if (f3 > 2.0f) {
            f3 = 2.0f;
        }
        fArr[2] = f3;
        return fArr;
    }

    @Override
    public final float[] clampComponents(float[] fArr) {
        // Clamps the first three entries in place in the same way as clampVector.
        float f = fArr[0];
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        fArr[0] = f;
        float f2 = fArr[1];
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        fArr[1] = f2;
        float f3 = fArr[2];
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        if (f3 > 2.0f) {
            f3 = 2.0f;
        }
        fArr[2] = f3;
        return fArr;
    }
}
