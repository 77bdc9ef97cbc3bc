/*
 * Value wrapper for an input type code, equal and hashed by that code alone; toString maps 1 to
 * Touch, 2 to Keyboard and every other code to Error.
 */
package com.torvavel.weather;

public final class InputType {
    public final int type;

    public InputType(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        String name = this.type == 1 ? "Touch" : (this.type == 2 ? "Keyboard" : "Error");
        return name;
    }

    @Override
    public final int hashCode() {
        // Using the code itself as the hash keeps equal instances hashing alike.
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof InputType) {
            int ownType = this.type;
            InputType otherType = (InputType) other;
            if (ownType == otherType.type) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
}
