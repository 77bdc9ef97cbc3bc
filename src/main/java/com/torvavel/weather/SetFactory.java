/*
 * Hands back the set WeatherHelper.loadEmojiConsistencySet returns, building nothing itself.
 */
package com.torvavel.weather;

import java.util.Set;

public final class SetFactory {
    public static Set<int[]> createIntArraySet() {
        return WeatherHelper.loadEmojiConsistencySet();
    }
}
