/*
 * Opens the Facebook SDK's access-token shared preferences once, when constructed, and keeps that
 * handle in a public field for other code to read or write.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.FacebookSdk;
import android.content.SharedPreferences;

public final class AccessTokenStore {
    public final SharedPreferences prefs;

    public AccessTokenStore() {
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public static final class Placeholder {
    }
}
