/*
 * Static pass-throughs to AppOpsManager and Context that return the platform result unchanged;
 * noteProxyOpNoThrow reports a failure as a mode value, while noteProxyOp may throw.
 */
package com.torvavel.weather;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsUtil {
   public static int noteProxyOpNoThrow(AppOpsManager manager, String op, String proxiedPackageName) {
      return manager.noteProxyOpNoThrow(op, proxiedPackageName);
   }

   public static int noteProxyOp(AppOpsManager manager, String op, String proxiedPackageName) {
      return manager.noteProxyOp(op, proxiedPackageName);
   }

   /**
    * Returns null when the permission has no matching app op.
    */
   public static String permissionToOp(String permission) {
      return AppOpsManager.permissionToOp(permission);
   }

   public static <T> T getSystemService(Context context, Class<T> serviceClass) {
      return context.getSystemService(serviceClass);
   }
}
