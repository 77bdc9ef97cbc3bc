/*
 * Immutable key pairing a non-null work spec id with an integer generation, equal and hashed by
 * both parts.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {

    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String str, int i) {
        // A null id fails here, so workSpecId is never null afterwards.
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId other = (WorkGenerationalId) obj;
        String str = other.workSpecId;
        // The ids must match first; only then does the generation decide.
        if (Intrinsics.areEqual(this.workSpecId, str)) {
            return this.generation == other.generation;
        }
        return false;
    }

    public final int hashCode() {
        // For id "a" (hash 97) and generation 2, the result is 97 * 31 + 2 = 3009.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    public final String toString() {
        // Appends the id and the generation label, then lets ToStringHelper add the generation and
        // a closing parenthesis.
        return ToStringHelper.finish(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
    }
}
