/*
 * Supplies, on each invoke, the file location of a preferences store:
 * files/datastore/GlanceAppWidgetManager.preferences_pb under the application's files directory.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class PreferencesProvider extends Lambda implements Function0 {
    public final Context context;
    public final PreferenceStore store;

    public PreferencesProvider(Context context, PreferenceStore store) {
        super(0);
        this.context = context;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Only builds a File object; nothing is created on disk here.
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + "GlanceAppWidgetManager" + ".preferences_pb");
    }
}
