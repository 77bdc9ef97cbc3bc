package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

/** Supplies the first-day ad value milestones (a list of numbers, or null). */
public final class ConfigDriver {
    public Function0 delegate;
}
