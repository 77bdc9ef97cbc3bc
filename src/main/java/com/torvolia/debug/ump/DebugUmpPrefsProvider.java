/*
 * Supplies the app's default SharedPreferences as a no-argument function, and DebugUmpSdkManager
 * builds its prefs delegate from INSTANCE. Each invoke goes through
 * DebugCommonUtilKt.getApplicationContext, so it throws IllegalStateException if no context has
 * been stored yet.
 */
package com.torvolia.debug.ump;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.torvolia.debug.util.DebugCommonUtilKt;

final class DebugUmpPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final DebugUmpPrefsProvider INSTANCE = new DebugUmpPrefsProvider();

    @Override
    public final SharedPreferences invoke() {
        return PreferenceManager.getDefaultSharedPreferences(DebugCommonUtilKt.getApplicationContext());
    }

    public DebugUmpPrefsProvider() {
        super(0);
    }
}
