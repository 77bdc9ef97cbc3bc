/*
 * Wraps an int focus-direction code; equality and hashing go by the code alone. toString prints
 * the code as a name: 1 to 8 give Next, Previous, Left, Right, Up, Down, Enter and Exit, and any
 * other value gives Invalid FocusDirection.
 */
package com.torvavel.weather;

public final class FocusDirectionValue {
    public final int value;

    public FocusDirectionValue(int i) {
        this.value = i;
    }

    public static String directionName(int value) {
        return matches(value, 1) ? "Next" :
               matches(value, 2) ? "Previous" :
               matches(value, 3) ? "Left" :
               matches(value, 4) ? "Right" :
               matches(value, 5) ? "Up" :
               matches(value, 6) ? "Down" :
               matches(value, 7) ? "Enter" :
               matches(value, 8) ? "Exit" :
               "Invalid FocusDirection";
    }

    public static final boolean matches(int value, int target) {
        return value == target;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut; null and other types fail the instanceof test and return
        // false.
        if (!(other instanceof FocusDirectionValue)) return false;
        return value == ((FocusDirectionValue) other).value;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        return directionName(value);
    }
}
