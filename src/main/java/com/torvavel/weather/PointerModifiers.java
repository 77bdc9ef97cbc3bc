/*
 * Value wrapper around one packed int; equality, hashing and text all come from that int alone.
 */
package com.torvavel.weather;

public final class PointerModifiers {
    public final int packedValue;

    public PointerModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object any) {
        boolean isSameType = any instanceof PointerModifiers;
        boolean result = false;
        if (isSameType) {
            // Equal packed values mean equal objects, e.g. 3 and 3; null or any other type gives
            // false.
            if (packedValue == ((PointerModifiers) any).packedValue) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals.
        return packedValue;
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ")";
    }
}
