/*
 * Declares a typed Boolean key for the extra named android.widget.extra.CHECKED.
 */
package com.torvavel.weather;

public final class CheckedKeys {
    public static final Keys.Key<Boolean> checkedExtraKey = new Keys.Key<>("android.widget.extra.CHECKED");
}
