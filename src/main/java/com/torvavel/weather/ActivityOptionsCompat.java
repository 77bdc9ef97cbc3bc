/*
 * Sets the pending-intent background activity start mode of the given ActivityOptions to 1 and
 * returns what that setter returns.
 */
package com.torvavel.weather;

import android.app.ActivityOptions;

public final class ActivityOptionsCompat {
    public static ActivityOptions allowBackgroundStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}
