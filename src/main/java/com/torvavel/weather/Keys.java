/*
 * Typed keys that compare and hash by name alone, plus an empty TypeMarker type.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class Keys {

    /**
     * The type argument plays no part in equality, so keys of different types with the same name
     * are equal and share a hash.
     */
    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            return Intrinsics.areEqual(this.name, ((Key) obj).name);
        }

        @Override
        public final int hashCode() {
            // name must be non-null here, while equals accepts null names through
            // Intrinsics.areEqual.
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    public static final class TypeMarker<T> {
    }
}
