/*
 * Lets the given activity appear above the lock screen.
 */
package com.torvavel.weather;

import android.app.Activity;

public final class LockScreenUtils {
   public static void showOverLockScreen(Activity activity) {
      activity.setShowWhenLocked(true);
   }
}
