/*
 * Bundles ten string-keyed HashMaps, one per value type: flags, bitmaps, strings, paints, static
 * and boring text layouts, canvas drawing callbacks, int arrays, click-area listeners and
 * four-argument canvas operations. It has no methods, so callers fill, read and clear the maps
 * directly; as plain HashMaps they accept a null key and null values and need outside
 * synchronization for concurrent use.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

public final class TextLayoutCache {
    public final HashMap<String, Boolean> boolFlags = new HashMap<>();
    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();
    public final HashMap<String, String> strings = new HashMap<>();
    public final HashMap<String, TextPaint> paints = new HashMap<>();
    public final HashMap<String, StaticLayout> staticLayouts = new HashMap<>();
    public final HashMap<String, BoringLayout> boringLayouts = new HashMap<>();
    public final HashMap<String, Function2<Canvas, Integer, Boolean>> drawers = new HashMap<>();
    public final HashMap<String, int[]> intArrays = new HashMap<>();
    public final HashMap<String, ClickAreaListener> clickAreaListeners = new HashMap<>();
    public final HashMap<String, Function4<Canvas, Integer, Integer, Integer, Boolean>> ops = new HashMap<>();
}
