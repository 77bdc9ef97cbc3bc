/*
 * Built once when the class loads: the array is sized to ItemType's value count, slot 1 gets label
 * 1 and slot 0 gets label 2.
 */
package com.torvavel.weather;

// Maps ItemType ordinals to switch case labels.
public final class WeatherSwitchMap {
    public static final int[] $SwitchMap$com$daily$weather$ItemType;

    static {
        int[] switchMap = new int[ItemType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError leaves that slot at zero.
        try {
            ItemType type = ItemType.WEATHER;
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemType type = ItemType.WEATHER;
            switchMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$daily$weather$ItemType = switchMap;
    }
}
