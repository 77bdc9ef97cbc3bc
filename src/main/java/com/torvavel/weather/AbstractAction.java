/*
 * Declares an abstract execute that takes a unit value and a Kotlin continuation to receive the
 * outcome.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

public abstract class AbstractAction<T, R> {
    public abstract void execute(UnitObject unit, Continuation callback);
}
