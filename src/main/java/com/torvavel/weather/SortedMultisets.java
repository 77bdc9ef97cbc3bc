/*
 * Static helpers that return a Guava SortedMultiset's element set through elementSet_3, typed
 * either as a SortedSet or as a plain Set.
 */
package com.torvavel.weather;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisets {
    public static SortedSet sortedElementSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet_3();
    }

    public static Set elementSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet_3();
    }
}
