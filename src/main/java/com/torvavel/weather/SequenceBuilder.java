/*
 * Builds a lazy sequence that starts at seed and derives each next element from the previous one
 * with nextFunction.
 */
package com.torvavel.weather;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SequenceBuilder extends WeatherHelper2 {
    public static <T> Sequence<T> iterate(T seed, Function1<? super T, ? extends T> nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        // A null seed gives the empty sequence, and nextFunction is then never called.
        if (seed == null) {
            return EmptySequence.INSTANCE;
        }
        return new GeneratorSequence<>(new FactoryInvoker(seed, 3), nextFunction);
    }
}
