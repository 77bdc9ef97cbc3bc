/*
 * Immutable float rectangle given by its left, top, right and bottom edges; each operation returns
 * a new rectangle. Sizes, centers and offsets travel as one long holding two float bit patterns,
 * width or x in the high 32 bits and height or y in the low 32 bits. packedSize and packedCenter
 * therefore produce values in the same layout that translatePacked reads.
 */
package com.torvavel.weather;

public final class FloatRect {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);

    public FloatRect(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public final long packedSize() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        long floatToRawIntBits = Float.floatToRawIntBits(f - f2);
        // The mask stops a negative height's sign-extended bits from spilling into the high half.
        // For example, width 2f and height 1f pack to 0x40000000_3F800000.
        return (Float.floatToRawIntBits(f3 - f4) & 4294967295L) | (floatToRawIntBits << 32);
    }

    public final FloatRect translate(float f, float f2) {
        return new FloatRect(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public final FloatRect translatePacked(long j) {
        // Casting after the shift keeps the high half, and the low half is masked before its cast,
        // so both floats come back with exactly the bits that were packed.
        int xBits = (int) (j >> 32);
        float f = Float.intBitsToFloat(xBits) + this.left;
        int yBits = (int) (j & 4294967295L);
        float f2 = Float.intBitsToFloat(yBits) + this.top;
        float f3 = this.right;
        float f4 = Float.intBitsToFloat(xBits) + f3;
        float f5 = this.bottom;
        return new FloatRect(f, f2, f4, Float.intBitsToFloat(yBits) + f5);
    }

    public final long packedCenter() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        // Each center coordinate is half the span plus the near edge; for example, left 2 and
        // right 6 give 4.
        long floatToRawIntBits = Float.floatToRawIntBits((f - f2) / 2.0f + f2);
        return (Float.floatToRawIntBits((f3 - f4) / 2.0f + f4) & 4294967295L) | (floatToRawIntBits << 32);
    }

    public final FloatRect intersect(FloatRect floatRect) {
        // There is no overlap check: for disjoint rectangles the result has right less than left
        // or bottom less than top.
        return new FloatRect(Math.max(this.left, floatRect.left), Math.max(this.top, floatRect.top), Math.min(this.right, floatRect.right), Math.min(this.bottom, floatRect.bottom));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which == does
        // not.
        if (Float.compare(this.left, floatRect.left) == 0 && Float.compare(this.top, floatRect.top) == 0 && Float.compare(this.right, floatRect.right) == 0 && Float.compare(this.bottom, floatRect.bottom) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bottom) + ViewInflater.combineHash(this.right, ViewInflater.combineHash(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", "
                + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom) + ")";
    }
}
