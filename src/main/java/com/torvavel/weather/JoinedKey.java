/*
 * Value key that pairs an Integer with any object, with equality on both parts and a hash that
 * matches it.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) obj;
        // left is dereferenced here and in hashCode, so a null left throws NullPointerException;
        // right may be null and is compared with Intrinsics.areEqual.
        if (!this.left.equals(joinedKey.left)) {
            return false;
        }
        if (Intrinsics.areEqual(this.right, joinedKey.right)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int intValue = this.left.hashCode() * 31;
        Object rightValue = this.right;
        int rightHash;
        if (rightValue != null) {
            // An enum right hashes by its ordinal, which agrees with enum identity equality; left
            // 2 with an enum at ordinal 1 hashes to 2 * 31 + 1 = 63.
            if (rightValue instanceof Enum) {
                rightHash = ((Enum) rightValue).ordinal();
            } else {
                rightHash = rightValue.hashCode();
            }
        } else {
            rightHash = 0;
        }
        return intValue + rightHash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
