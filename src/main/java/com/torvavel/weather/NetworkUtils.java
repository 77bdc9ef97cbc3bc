/*
 * Static helpers that read the application from AppContext.app, so it must be set before any call
 * except the dp conversions.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Helpers of the news pages: network state, dp to pixels, sharing a link. */
public final class NetworkUtils {
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static float dpToPx(Context context, float dp) {
        // density is pixels per dp, so 16 dp at density 2.75 gives 44 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Shares a news link through the system share sheet. */
    public static void logView(String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(send, null);
        // The chooser starts from the application context, not an activity, which Android allows
        // only with FLAG_ACTIVITY_NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.app.startActivity(chooser);
    }
}
