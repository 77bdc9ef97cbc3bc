/*
 * Pair of floats stored as raw float bits in one long. Static helpers unpack, add, subtract,
 * replace and format the two halves. The instance wrapper compares and hashes by the packed long.
 */
package com.torvavel.weather;

// Packs x into the high 32 bits and y into the low 32 bits of a long.
public final class Velocity {
    public final long packedValue;

    public Velocity(long j) {
        this.packedValue = j;
    }

    public static final long add(long j, long j2) {
        // Unpacks both halves of each argument, adds them component by component and repacks. For
        // example, (1.5, 2) plus (0.5, -1) gives (2, 1).
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        // The y bits are masked to 32 bits so that a negative int does not sign-extend over the x
        // half.
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getX(long j) {
        // The cast to int keeps only the low 32 bits of the shifted value, so the sign fill from
        // the arithmetic shift is discarded.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final long minus(long j, long j2) {
        // Subtracts j2 from j per component. The order matters: minus(a, b) is the negation of
        // minus(b, a).
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    // Bit 1 of mask keeps the x of j instead of f, bit 2 keeps its y instead of f2.
    public static long copy(float f, float f2, int mask, long j) {
        float intBitsToFloat;
        // With mask 1, f = 3, f2 = 4 and j holding (1, 2), the result is (1, 4); with mask 3 it is
        // j's own (1, 2).
        if ((mask & 1) != 0) {
            intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        } else {
            intBitsToFloat = f;
        }
        if ((mask & 2) != 0) {
            f2 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
    }

    public static String toString(long j) {
        return "(" + getX(j) + ", " + getY(j) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Velocity) {
            // Equality compares bits, so 0.0 and -0.0 are different, while two NaNs with identical
            // bits are equal.
            if (this.packedValue == ((Velocity) obj).packedValue) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // Folds the high half into the low half, the same scheme Long.hashCode uses.
        return (int) ((j >>> 32) ^ j);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
