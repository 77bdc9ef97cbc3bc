/*
 * A filter on a tracked boolean state with a fixed priority of 5. It accepts false values and
 * matches requests whose params flag is set.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class TrackedBooleanFlag extends TrackedFilter
{
    public final int priority;

    public TrackedBooleanFlag(StateTracker tracker)
    {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        priority = 5;
    }

    @Override
    public final boolean accepts(Object v)
    {
        // A null or non-Boolean value throws on the cast or the unboxing.
        return !((Boolean) v).booleanValue();
    }

    @Override
    public final boolean matchesRequest(Action3 action)
    {
        return action.params.flag;
    }

    @Override
    public final int getTracker()
    {
        return priority;
    }
}
