/*
 * Declares the key and type lookup functions that an interval entry must supply.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public abstract class IntervalBase<Interval extends IntervalBase.KeyTypeHolder> {
    public interface KeyTypeHolder {
        Function1<Integer, Object> getKey();

        Function1<Integer, Object> getType();
    }
}
