/*
 * Value wrapper around a string key whose equality, hash code and text form all come from that
 * string.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpaqueKey)) {
            return false;
        }
        OpaqueKey opaqueKey = (OpaqueKey) other;
        // Null-tolerant comparison, so two instances holding equal strings are equal.
        if (!Intrinsics.areEqual(key, opaqueKey.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same string that equals compares, which keeps the two consistent
        // for use as a map or set key.
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("OpaqueKey(key="), key, ')');
    }
}
