/*
 * Opens the debugger's MainActivity from host code. The static showDebuggerUI overloads delegate
 * to the Companion. The Companion stores an application context in DebugCommonUtil once and checks
 * that a class named by a string resource can be loaded. It then gives the debug key to
 * DebugSdkBridge and registers a callback. The launch happens inside that callback, when a
 * DebuggerSdkInfo arrives, not directly in showDebuggerUI.
 */
package com.torvolia.debug.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.torvolia.core.debugger.api.DebuggerSdkInfo;
import com.torvolia.debug.R;
import com.torvolia.debug.activity.MainActivity;
import com.torvolia.debug.manager.DebugSdkBridge;
import com.torvolia.debug.util.DebugCommonUtil;

public final class TUDebuggerUITest {

    public static final Companion Companion = new Companion(null);

    public static final void showDebuggerUI(Context context) {
        Companion.showDebuggerUI(context);
    }

    public static final void showDebuggerUI(Context context, String debugKey) {
        Companion.showDebuggerUI(context, debugKey);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Opens the debugger screen only when the SDK reports that it has been initialized
        private static void onSdkInfo(Context context, DebuggerSdkInfo info) {
            if (info.isInitSdk()) {
                Intent intent = new Intent(context, MainActivity.class);
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK on Android. An Activity caller launches
                // into its own task without it.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                context.getString(R.string.torvolia_debug_core_check_init);
            }
        }

        public final void showDebuggerUI(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Delegates with an empty debug key.
            showDebuggerUI(context, "");
        }

        public final void showDebuggerUI(Context context, String debugKey) {
            Intrinsics.checkNotNullParameter(context, "context");
            DebugCommonUtil.Companion companion = DebugCommonUtil.COMPANION;
            // The shared context is set only on the first call, and later calls leave it as is.
            // The application context is stored rather than the caller's, so an Activity passed in
            // is not held by the shared holder. The caller's context is the fallback when
            // getApplicationContext returns null.
            if (companion.getContext() == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                companion.setContext(applicationContext);
            }
            // If the class named by the resource string cannot be loaded, the method returns
            // before any bridge call, so no key is set and no callback is registered.
            try {
                Class.forName(context.getString(R.string.torvolia_debug_core_check_class));
            } catch (Exception unused) {
                context.getString(R.string.torvolia_debug_core_check_failed);
                return;
            }
            DebugSdkBridge debugSdkBridge = DebugSdkBridge.INSTANCE;
            debugSdkBridge.setDebugKey(debugKey);
            // The callback captures the caller's context, not the application context, and uses it
            // to start the activity.
            debugSdkBridge.registerDeviceInfoGetter(info -> onSdkInfo(context, info));
        }
    }
}
