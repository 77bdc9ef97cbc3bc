/*
 * Static wrappers over AppOpsManager: one fetches the manager from a Context, one gets the calling
 * package name, and checkOp reports an op's mode for a uid and package.
 */
package com.torvavel.weather;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    public static int checkOp(AppOpsManager appOpsManager, String op, int uid,
                              String packageName) {
        // A null manager yields MODE_IGNORED instead of throwing; otherwise checkOpNoThrow returns
        // the mode rather than raising SecurityException.
        return appOpsManager == null ? AppOpsManager.MODE_IGNORED
                : appOpsManager.checkOpNoThrow(op, uid, packageName);
    }
}
