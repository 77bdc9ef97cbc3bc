/*
 * Orders Compositions by ascending target weight, breaking ties by ascending index.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Composition composition = (Composition) first;
        Composition composition2 = (Composition) second;
        float f = composition.target.state.weight;
        float f2 = composition2.target.state.weight;
        // For example, equal weights with indexes 3 and 4 compare as negative; a NaN weight fails
        // == and is ordered last by Float.compare.
        return f == f2 ? Intrinsics.compare(composition.getIndex(), composition2.getIndex()) : Float.compare(f, f2);
    }
}
