/*
 * A TrackedFilter whose tracker id is always 9; it matches requests whose data is tracked and
 * accepts a Boolean target only when it is false.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class TypeCheckFilter extends TrackedFilter {
    public final int typeId;

    @Override
    public final int getTracker() {
        return typeId;
    }

    public TypeCheckFilter(StateTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        typeId = 9;
    }

    @Override
    public final boolean matchesRequest(Action3 request) {
        return request.data.tracked;
    }

    @Override
    public final boolean accepts(Object target) {
        // Casts the target to Boolean, so a non-Boolean throws ClassCastException and null throws
        // NullPointerException.
        return !((Boolean) target).booleanValue();
    }
}
