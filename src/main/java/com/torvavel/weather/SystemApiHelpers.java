/*
 * Static helpers that set a window's display cutout mode and a job's required network. Each passes
 * its argument straight to the platform API.
 */
package com.torvavel.weather;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.view.WindowManager;

public final class SystemApiHelpers {
    public static void applyCutoutMode(WindowManager.LayoutParams attr, int mode) {
        // The mode is written without checks and should be one of the platform's cutout-mode
        // constants.
        attr.layoutInDisplayCutoutMode = mode;
    }

    public static void applyRequiredNetwork(JobInfo.Builder jobBuilder, NetworkRequest networkRequest) {
        jobBuilder.setRequiredNetwork(networkRequest);
    }
}
