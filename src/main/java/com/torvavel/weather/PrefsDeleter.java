/*
 * Deletes the named SharedPreferences file through the given Context.
 */
package com.torvavel.weather;

import android.content.Context;

public final class PrefsDeleter {
    public static void deleteSharedPrefs(Context context, String prefsName) {
        context.deleteSharedPreferences(prefsName);
    }
}
