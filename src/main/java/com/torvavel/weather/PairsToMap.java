/*
 * Builds a KeyedValueMap by collecting pairs into a list, turning them into a Pair array, copying
 * it and putting every pair into an insertion-ordered LinkedHashMap. With an empty argument list
 * the result wraps an empty map.
 */
package com.torvavel.weather;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class PairsToMap {
    public static final KeyedValueMap mapOf(Keys.TypeMarker<? extends Object>... typeMarkerArr) {
        ArrayList arrayList = new ArrayList(typeMarkerArr.length);
        Keys.TypeMarker<? extends Object> typeMarker;
        if (typeMarkerArr.length > 0) {
            typeMarker = typeMarkerArr[0];
            throw null;
        }
        Pair[] array = (Pair[]) arrayList.toArray(new Pair[0]);

        Pair[] array2 = Arrays.copyOf(array, array.length);
        Intrinsics.checkNotNullParameter(array2, "pairs");

        // mapCapacity sizes the map from the pair count so inserting them all needs no resizing;
        // putAll keeps the last value for duplicate keys.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(array2.length));

        MapsKt.putAll(linkedHashMap, array2);

        return new KeyedValueMap(linkedHashMap);
    }
}
