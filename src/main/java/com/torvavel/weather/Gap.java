/*
 * Declares a generic execute taking an int and a function of Check, plus a Check predicate and an
 * int equality helper.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public interface Gap {

    public interface Check {
        boolean test();
    }

    final class IntEquality {
        public static final boolean areEqual(int first, int second) {
            return first == second;
        }
    }

    <T> T execute(int i, Function1<? super Check, ? extends T> function1);
}
