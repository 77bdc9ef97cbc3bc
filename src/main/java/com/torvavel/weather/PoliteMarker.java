/*
 * Stateless marker value: every instance equals any other, hashes to 0 and prints as "Polite".
 */
package com.torvavel.weather;

public final class PoliteMarker {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PoliteMarker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Polite";
    }
}
