/*
 * Immutable integer rectangle given by its left, top, right and bottom edges, with equality over
 * all four edges and a matching hash.
 */
package com.torvavel.weather;

public final class IntRect {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    public static final IntRect EMPTY = new IntRect(0, 0, 0, 0);

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRect)) {
            return false;
        }
        IntRect intRect = (IntRect) obj;
        return this.left == intRect.left && this.top == intRect.top && this.right == intRect.right && this.bottom == intRect.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in the order left, top, right, bottom with factor 31. For (1, 2, 3, 4):
        // 33, then 1026, then 31810. Large values wrap silently on overflow.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}
