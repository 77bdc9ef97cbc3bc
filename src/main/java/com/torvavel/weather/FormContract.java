/*
 * Activity result contract that launches the Intent given as input, unchanged, and wraps the
 * returned result code and data Intent in an ActivityResult.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

public final class FormContract extends ActivityResultContract {
    @Override
    public final Object parseResult(final int resultCode, final Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // Input that is not an Intent fails here with ClassCastException, before the null checks
        // run.
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }
}
