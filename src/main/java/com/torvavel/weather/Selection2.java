/*
 * A selection value with no fields. Its text always shows null start and end and uncrossed
 * handles.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class Selection2 {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection2)) {
            return false;
        }
        Selection2 selection2 = (Selection2) obj;
        selection2.getClass();
        // Both compared pairs are null literals, so equals returns true for any other Selection2.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Selection(start=null, end=null, handlesCrossed=false)";
    }
}
