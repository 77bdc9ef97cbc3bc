/*
 * Holds two values with value equality: equals compares both members with Objects.equals, and
 * hashCode XORs their hashes, using 0 for null, so equal pairs hash alike.
 */
package com.torvavel.weather;

import java.util.Objects;

public final class ValuePair<F, S> {

    public final F first;

    public final S second;

    public ValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) obj;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        F first = this.first;
        int hashCode = first == null ? 0 : first.hashCode();
        S second = this.second;
        // XOR is symmetric, so (a, b) and (b, a) get the same hash.
        return (second != null ? second.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
