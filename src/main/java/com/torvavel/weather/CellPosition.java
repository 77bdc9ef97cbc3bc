/*
 * Holds a mutable grid position as public column and row fields, and defines equality and hashing
 * for instances of this class.
 */
package com.torvavel.weather;

import java.util.Objects;

public final class CellPosition {
    public int column;
    public int row;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CellPosition cellPosition = (CellPosition) obj;
        return this.row == cellPosition.row;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same field that equals compares, so objects that are equal always get
        // equal hash codes.
        return Objects.hash(Integer.valueOf(this.row));
    }
}
