package com.torvavel.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small shared helpers: inflates an item layout with the context of a view group, mixes a float
 * into a running hash code, joins two strings.
 */
public final class ViewInflater {

    public static View inflate(ViewGroup host, int layoutId, ViewGroup parent, boolean attachToParent) {
        return LayoutInflater.from(host.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
