package com.torvavel.weather;

/** An unsigned 32-bit value (as kotlin.UInt, which Java code cannot box). */
public final class UnsignedInt {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }
}
