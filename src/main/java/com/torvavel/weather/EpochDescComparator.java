/*
 * Orders EarthquakeData newest first by swapping the arguments to compareValues on getTime, so
 * larger times sort earlier.
 */
package com.torvavel.weather;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class EpochDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((EarthquakeData) b).getTime(), ((EarthquakeData) a).getTime());
    }
}
