/*
 * Wraps a mutable int location in which Integer.MIN_VALUE means none; isValid tests for that
 * sentinel, and toString appends the value to the default object text.
 */
package com.torvavel.weather;

public final class LocationInt {

    public LocationInt(int i) {
        this.value= i;
    }

    public final boolean isValid() {
        return value != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return MultiServiceRegistrar.appendAndBuild(new StringBuilder().append(super.toString()).append("{ location = "), value, " }");
    }

    public int value;
}
