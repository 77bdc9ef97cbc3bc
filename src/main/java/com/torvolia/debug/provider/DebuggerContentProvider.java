/*
 * Runs debug-mode startup from this content provider's onCreate. It first stores the provider's
 * Context in DebugCommonUtil, then reads the saved debug flag from DebugModeManager and records
 * it. Debugger mode is opened only when the flag is set. The data methods touch no data: they
 * return 0, null or an empty string.
 */
package com.torvolia.debug.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import com.torvolia.core.api.TUDebuggerConfig;
import com.torvolia.debug.manager.DebugModeManager;
import com.torvolia.debug.util.DebugCommonUtil;
import com.torvolia.debug.util.DebugLog;

public final class DebuggerContentProvider extends ContentProvider {
    /**
     * Opening debugger mode needs a Context. When the flag is set but getContext() is null, the
     * flag is still recorded and logged, but nothing is opened. The config passed is a
     * default-constructed TUDebuggerConfig.
     */
    private final void initDebuggerMode2() {
        DebugModeManager manager = DebugModeManager.INSTANCE;
        boolean debuggerMode = manager.readDebugMode();
        manager.setDebugEnabled(debuggerMode);
        DebugLog.Companion.d("DebuggerContentProvider", "initDebuggerMode() >>> debuggerMode: " + debuggerMode);
        if (debuggerMode) {
            Context context = getContext();
            if (context != null) {
                manager.openDebuggerMode2(context, new TUDebuggerConfig());
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public boolean onCreate() {
        // The context is stored before initDebuggerMode2 so that code run from there can call
        // DebugCommonUtilKt.getApplicationContext, which throws IllegalStateException while no
        // context is stored.
        Context context = getContext();
        if (context != null) {
            DebugCommonUtil.COMPANION.setContext(context);
        }
        initDebuggerMode2();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
