/*
 * Callback pairing a match test on two objects with a completion notice.
 */
package com.torvavel.weather;

public interface Callback2<R> {
    boolean matches(Object item, Object items);

    void onComplete(UnitObject result);
}
