/*
 * Immutable insets on four sides in ints, convertible to and from android.graphics.Insets. The of
 * factories return the shared NONE when all sides are zero, so no new object is made for empty
 * insets, and max combines two insets side by side. Equality and hashing use all four fields.
 */
package com.torvavel.weather;

import android.graphics.Insets;

public final class EdgeInsets {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

    public static final class Platform {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    /**
     * Arguments are left, top, right, bottom in that order, the same order as the factories and
     * the platform Insets.
     */
    public EdgeInsets(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public static EdgeInsets of(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatformInsets() {
        return Platform.of(this.left, this.top, this.right, this.bottom);
    }

    public static EdgeInsets of(int i, int i2, int i3, int i4) {
        // For example, of(0,0,0,0) returns NONE and of(0,8,0,0) returns a new object; the public
        // constructor can still create other all-zero instances, so compare with equals.
        return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) ? NONE : new EdgeInsets(i, i2, i3, i4);
    }

    public static EdgeInsets max(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        // Per-side maximum: max((4,0,0,2), (1,6,0,0)) gives (4,6,0,2), which is NONE again when
        // both inputs are zero.
        return of(Math.max(edgeInsets.left, edgeInsets2.left), Math.max(edgeInsets.top, edgeInsets2.top), Math.max(edgeInsets.right, edgeInsets2.right), Math.max(edgeInsets.bottom, edgeInsets2.bottom));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || EdgeInsets.class != o.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) o;
        return this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order with multiplier 31, consistent with
        // equals.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
