/*
 * Base for named animations. It holds a name, a listener, a repeat flag and a start time, and
 * subclasses supply the duration.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedAnimator {
    public final String name;
    public AnimatorListener listener;
    public final boolean repeatable;
    public long startTime;

    public NamedAnimator(String name, boolean z) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.repeatable = z;
        // startTime holds -1 until other code assigns a real start value.
        this.startTime = -1;
    }

    @Override
    public final String toString() {
        // Prints as the name given at construction, which the constructor checks is not null.
        return this.name;
    }

    public abstract long getDuration();
}
