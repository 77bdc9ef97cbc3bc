/*
 * Static view helpers: one sets system UI visibility flags by Android release, one turns elapsed
 * and total milliseconds into a clamped percentage, and one formats milliseconds as minutes and
 * seconds.
 */
package com.torvavel.weather;

import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;

public final class ViewUtils2 {
    /**
     * Read once at class load, so every call uses the running device's level.
     */
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    @SuppressWarnings("deprecation")
    public static void applySystemUiFlags(View view, boolean reset) {
        if(view == null) return;
        // Reset clears to SYSTEM_UI_FLAG_VISIBLE on any release, before any version check.
        if(reset) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            return;
        }
        // Checks run from newest release to oldest, so a device gets only the largest flag set it
        // supports; before Jelly Bean only low profile applies.
        if(sdkVersion >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
            return;
        }
        if(sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            return;
        }
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    public static int progressPercent(long elapsedMs, long totalMs) {
        int pct = 0;
        if(totalMs > 0) {
            // E.g. 30000 of 120000 gives 25; a total of 0 or less gives 0, and the clamp turns
            // 150000 of 120000 into 100.
            pct = (int) (((double) elapsedMs / (double) totalMs) * 100);
        }
        return Math.min(Math.max(0, pct), 100);
    }

    public static String formatDuration(long ms) {
        StringBuilder text = new StringBuilder();
        // Minutes are not wrapped at the hour: 3725000 ms gives minute 62 and second 5, printed
        // "62:05"; single digits are padded, so 7 prints "07", and -5000 prints "00:00".
        long minute = ms / DateUtils.MINUTE_IN_MILLIS;
        long second = (ms % DateUtils.HOUR_IN_MILLIS) % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS;
        if(minute >= 10) {
            text.append(minute);
        } else if(minute > 0) {
            text.append(0).append(minute);
        } else {
            text.append("00");
        }
        text.append(":");
        if(second >= 10) {
            text.append(second);
        } else if(second > 0) {
            text.append(0).append(second);
        } else {
            text.append("00");
        }
        return text.toString();
    }
}
